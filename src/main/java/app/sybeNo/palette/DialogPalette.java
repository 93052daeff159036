/*
 * Static front end for one shared AlertDialog. Each public call fetches the activity from
 * equalityArc, returns silently if it is null, and posts a task to the UI thread that configures
 * or shows the builder. State lives in static fields: dialogBuilder, canBuild guarding its
 * creation, inputView read by readInputText, and targetId echoed back on clicks. Clicks and
 * setFlag hand their results to equalityArc.dispatchRunnable instead of acting directly.
 */
package app.sybeNo.palette;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

public class DialogPalette {

  /**
   * Replaced by buildDialog only while canBuild is true, so repeated build calls before a show
   * reuse the current builder.
   */
  static AlertDialog.Builder dialogBuilder;
  /**
   * Cleared by buildDialog after it creates a builder, and set again by DialogShowTask after
   * show().
   */
  static boolean canBuild = true;
  /**
   * Cast to EditText in readInputText, so it must hold an EditText or null.
   */
  static View inputView;
  /**
   * Sent as the flag argument by both the positive and the cancelable click listener.
   */
  static int targetId;


  /**
   * With no input view this returns an empty string; otherwise it returns the current text and
   * logs it.
   */
  public static String readInputText() {

    String str = "";
    if (null != inputView) {
      EditText edittext = (EditText) inputView;
      str = edittext.getText().toString();
      DebugLog.verbose(DialogPalette.class.getName(), ByteDecoder.decodeSalted(
              new byte[]{},
              new byte[]{},
              (byte) -126) + str);
    }
    return str;
  }

  public static void resetInput(boolean enabled) {

    // A false argument does nothing; true drops the old input view before requesting a new input
    // dialog.
    if (true == enabled) {
      DebugLog.verbose(DialogPalette.class.getName(), ByteDecoder.decodeSalted(
              new byte[]{},
              new byte[]{},
              (byte) -126) + enabled);
      inputView = null;
      showInputDialog();
    }
  }

  public static void updateEditText(String text) {

    Activity activity = equalityArc.getActivity();
    if (null == activity) {
      return;
    }
    // no input view yet: show the input dialog first
    if (null == inputView) {
      showInputDialog();
    }
    // runOnUiThread keeps posting order, so the text update runs after the input dialog task
    // queued above.
    activity.runOnUiThread(new InputTextTask( text) );
  }

  public static void showExplicitMessage(String message) {

    Activity activity = equalityArc.getActivity();
    if (null == activity) {
      return;
    }
    activity.runOnUiThread( new NeutralDialogTask( message) );
  }


  public static void updateMessage(String message) {

    Activity activity = equalityArc.getActivity();
    if (null == activity) {
      return;
    }
    activity.runOnUiThread( new MessageDialogTask( message) );
  }

  public static void showCancelableDialog(String message) {

    Activity activity = equalityArc.getActivity();
    if (null == activity) {
      return;
    }
    activity.runOnUiThread( new CancelableDialogTask( message) );
  }


  public static void showPositiveDialog(String message) {

    Activity activity = equalityArc.getActivity();
    if (null == activity) {
      return;
    }
    activity.runOnUiThread( new PositiveDialogTask( message) );
  }

  public static void updateTitle(String title) {

    Activity activity = equalityArc.getActivity();
    if (null == activity) {
      return;
    }
    activity.runOnUiThread( new TitleDialogTask(title) );
  }

  /**
   * Runs from DialogShowTask on the UI thread, and depends on getActivity() being non-null, which
   * showDialog checks before posting.
   */
  static void buildDialog() {

    if (!canBuild) {
      return; // a dialog is already being set up
    }
    DebugLog.verbose(DialogPalette.class.getName(), ByteDecoder.decodeLeadingKey((byte) -126,
            new byte[]{},
            new byte[]{}));
    dialogBuilder = new AlertDialog.Builder( equalityArc.getActivity() );
    canBuild = false;
    // The back key and outside touches do not dismiss the dialog.
    dialogBuilder.setCancelable(false);
  }


  public static void showDialog() {

    Activity activity = equalityArc.getActivity();
    if (null == activity) {
      return;
    }
    activity.runOnUiThread( new DialogShowTask() );
  }

  @SuppressLint("NamingConventionWarning")
  static native void prRecImage(int flag, int source);

  /**
   * Goes through equalityArc.dispatchRunnable rather than the UI thread, with no activity check.
   */
  public static void setFlag(int flag) {
    equalityArc.dispatchRunnable( new SetFlagTask( flag ) );
  }


  private static void showInputDialog() {

    Activity activity = equalityArc.getActivity();
    if (null == activity) {
      return;
    }

    activity.runOnUiThread( new InputDialogTask() );
  }


  /**
   * Logs both values, then forwards them in a DialogResultTask; source is 0 from the positive
   * listener and 2 from the cancelable one.
   */
  static void onDialogClick(int flag, int source) {

    DebugLog.verbose(DialogPalette.class.getName(), ByteDecoder.decodeLeadingKey((byte) -126,
            new byte[]{},
            new byte[]{}) + String.valueOf(flag) +
            ByteDecoder.decodeLeadingKey((byte) -126, new byte[]{},
                    new byte[]{}) + String.valueOf(source));
    equalityArc.dispatchRunnable( new DialogResultTask(flag, source) );
  }
}
