/*
 * Only in INTERSTITIAL or BANNER mode, fetches the empty-module list and reads each entry's name,
 * changing no state of its own.
 */
package app.zenriVio.businessIncrement;

import java.util.ArrayList;

import app.ads.loader.ScoreEntry;

class ModuleScanTask implements Runnable {

    ModuleScanTask() {
    }

    @Override
    public void run() {
        // For every other format the run does nothing.
        if (!(serializationSourQualified.resolveMode() == AdFormat.INTERSTITIAL || serializationSourQualified.resolveMode() == AdFormat.BANNER)) {
            return;
        }
        ArrayList<ScoreEntry> emptyModules = serializationSourQualified.emptyModules();
        for (int i = 0; i < emptyModules.size(); i++) {
            // Only touches each entry's name; the hash is discarded
            emptyModules.get(i).getName().hashCode();
        }
    }
}
