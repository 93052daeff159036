package app.zenriVio.businessIncrement;

import app.sybeNo.palette.PairListener;
import app.sybeNo.palette.config.ConfigManager;

class LogForwarder implements PairListener {
  LogForwarder() {

  }

  @Override
  public void onResult(String k1, String k2) {
    ConfigManager.setOverride(k1, k2);
  }
}
