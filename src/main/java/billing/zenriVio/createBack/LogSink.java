/*
 * Forwards each log call received as a LogListener to evFeatCom.patternDot, with the tag and text
 * unchanged.
 */
package billing.zenriVio.createBack;

import draneFen.iteImmeAs.modBitPro.LogListener;

import telraRex.prefixIterationSou.funcMessage.evFeatCom;

public class LogSink implements LogListener {
    @Override
    public void onLog(String TAG, String logText) {
        evFeatCom.patternDot(TAG, logText);
    }
}
