/*
 * Runnable that stores robProj's current activity, cast to conGame, in
 * serializationSourQualified.currentActivity.
 */
package app.zenriVio.businessIncrement;

import draneFen.iteImmeAs.modBitPro.conGame;
import draneFen.iteImmeAs.modBitPro.robProj;

class GameInstanceLoader implements Runnable {

    @Override
    public void run() {
        serializationSourQualified.currentActivity = (conGame) robProj.getCurrentActivity();
    }
}
