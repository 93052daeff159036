/*
 * Stores each received key and value pair as a ConfigManager override.
 */
package app.zenriVio.businessIncrement;

import app.sybeNo.palette.PairListener;
import app.sybeNo.palette.config.ConfigManager;

class LogForwarder implements PairListener {
  LogForwarder() {

  }

  @Override
  public void onResult(String key, String value) {
    ConfigManager.setOverride(key, value);
  }
}
