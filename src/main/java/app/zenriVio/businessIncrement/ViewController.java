/*
 * Defines an abstract controller that reports whether it is active, starts, attaches to an
 * Activity, and schedules work after a given time value.
 */
package app.zenriVio.businessIncrement;

import android.app.Activity;

public abstract class ViewController {
  private static String status = "";
  public abstract boolean isActive();
  public abstract void start();
  public abstract void attachTo(Activity activity);
  public abstract void scheduleAfter(long j);
}
