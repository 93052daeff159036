/*
 * Keeps usage values per name in six lists (recent, daily, weekly, monthly, yearly, stored) and
 * turns any one of them into a ranking. recordEntry writes the same name and value into every
 * list, restores the stored list from a JSON preference the first time it is empty, and writes
 * that list back after each call. A ranking drops entries with no pages, sums durations and hits
 * over the rest, has each entry derive its rate and score from those totals, then sorts. resetAll
 * finishes every entry in place, and finished entries then count with pollIntervalMs, which stays
 * zero until setPollIntervalMs is called.
 */
package app.zenriVio.businessIncrement;

import android.text.TextUtils;

import draneFen.iteImmeAs.modBitPro.robProj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import app.ads.codec.ByteDecoder;

import org.json.JSONObject;

import zenriVio.vxhup.text.DebugLog;
import telraRex.zenriVio.vxhup.prefs.RemoteConfig;
import telraRex.zenriVio.vxhup.prefs.SharedPrefsStore;

import app.ads.loader.ScoreEntry;

public class EntryRanker {

    public static final String LOG_TAG = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -31, 
                                            new byte[]{});
    /**
     * Store name passed to RemoteConfig.getInstance when the stored list is restored.
     */
    private static final String STORAGE_KEY = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -31, 
                                            new byte[]{});
    /**
     * Key under which the name-to-pages JSON is read and written.
     */
    private static final String RANKING_KEY = ByteDecoder.decodeSalted(new byte[]{},
                                    new byte[]{}, (byte) -31);

    /**
     * Each window keeps at most one entry per name, because recordEntry adds a new entry only when
     * no entry with that name exists.
     */
    private ArrayList<ScoreEntry> recentEntries = new ArrayList<>();
    private ArrayList<ScoreEntry> dailyEntries = new ArrayList<>();
    private ArrayList<ScoreEntry> weeklyEntries = new ArrayList<>();
    private ArrayList<ScoreEntry> monthlyEntries = new ArrayList<>();
    private ArrayList<ScoreEntry> yearlyEntries = new ArrayList<>();
    // Persisted to preferences and restored on first read
    private ArrayList<ScoreEntry> storedEntries = new ArrayList<>();
    private int pollIntervalMs;

    /**
     * Returns true when no entry has the name, telling the caller to add one; otherwise it passes
     * the value to setPages of the first match and returns false.
     */
    private boolean updateExisting(ArrayList<ScoreEntry> entries, String resName,
                                   int usedDuration) {
        for (ScoreEntry entry : entries) {
            if (entry.getName().equals(resName)) {
                entry.setPages(usedDuration);
                return false;
            }
        }
        return true;
    }

    /**
     * The result is a new list holding the same ScoreEntry objects, so computeRate and
     * computeScore also change the entries kept in the source list.
     */
    private ArrayList<ScoreEntry> rankEntries(ArrayList<ScoreEntry> dataEntries) {
        ArrayList<ScoreEntry> rankData = new ArrayList<>();

        DebugLog.debug(LOG_TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -31, 
                                                new byte[]{}) +
                dataEntries);
        rankData.clear();
        for (int i = 0; i < dataEntries.size(); i++) {
            ScoreEntry dataEntry = dataEntries.get(i);
            // Entries with zero or negative pages take no part in the totals or the result.
            if (dataEntry.getPages() > 0) {
                DebugLog.debug(LOG_TAG,
                        ByteDecoder.decodeTrailingKey(new byte[]{},
                                (byte) -31, new byte[]{}) +
                                dataEntry.toString());
                rankData.add(dataEntry);
            }
        }

        // Finished entries count with the poll interval instead of their own value
        double totalDuration = 0;
        double totalClicks = 0;
        for (int i = 0; i < rankData.size(); i++) {
            ScoreEntry dataEntry = rankData.get(i);
            DebugLog.debug(LOG_TAG,
                    ByteDecoder.decodeLeadingKey((byte) -31,
                            new byte[]{},
                            new byte[]{}) + dataEntry.toString());
            // Example: A with 300 pages and done, B with 100 pages, poll interval 60, hits 4 and 6
            // give totalDuration 160 and totalClicks 10.
            totalDuration += dataEntry.isDone() ? pollIntervalMs : dataEntry.getPages();
            totalClicks += dataEntry.getHits();
        }

        for (int i = 0; i < rankData.size(); i++) {
            ScoreEntry dataEntry = rankData.get(i);
            DebugLog.debug(LOG_TAG,
                    ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -31, new byte[]{}) +
                            dataEntry.toString());
            // Every entry gets the same two totals; with no kept entries nothing is computed and
            // an empty list comes back.
            dataEntry.computeRate(totalDuration);
            dataEntry.computeScore(totalClicks);
        }

        // Order comes from ScoreEntry's own compareTo.
        Collections.sort(rankData);

        DebugLog.debug(LOG_TAG,
                ByteDecoder.decodeLeadingKey((byte) -31, new byte[]{}, new byte[]{}) + 
                dataEntries.toString()
        );
        DebugLog.debug(LOG_TAG,
                ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -31) +
                rankData.toString()
        );

        return rankData;
    }

    /**
     * Reads a JSON object mapping each name to an integer and builds one entry per key, in the
     * object's key order.
     */
    private ArrayList<ScoreEntry> loadStoredEntries() {
        ArrayList<ScoreEntry> dataEntries = new ArrayList<>();
        String json;
        try {
            SharedPrefsStore sp = RemoteConfig.getInstance(STORAGE_KEY);
            json = (sp != null) ? sp.getString(RANKING_KEY, null) : null;
            DebugLog.debug(LOG_TAG,
                    ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -31) +
                            json);
            // A missing store or an empty or absent value gives an empty list.
            if (TextUtils.isEmpty(json)) {
                return dataEntries;
            }

            JSONObject obj = new JSONObject(json);
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                int value = obj.getInt(key);
                ScoreEntry dataEntry = new ScoreEntry(key, value);
                dataEntries.add(dataEntry);
            }
        } catch (Exception e) {
            DebugLog.debug(LOG_TAG,
                    ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -31, 
                                                new byte[]{}) +
                            e.toString());
        }
        return dataEntries;
    }

    /**
     * Writes each entry's name and pages as one JSON object; a repeated name keeps only its last
     * value.
     */
    private void saveEntries(ArrayList<ScoreEntry> dataEntries) {
        try {
            DebugLog.debug(LOG_TAG,
                    ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -31) +
                            dataEntries);
            JSONObject obj = new JSONObject();
            for (ScoreEntry entry : dataEntries) {
                DebugLog.debug(LOG_TAG,
                        ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -31) + entry.getName() +
                                ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -31) + entry.getPages());
                obj.put(entry.getName(), entry.getPages());
            }
            // An empty list writes nothing, so the value saved before is left in place.
            if (!dataEntries.isEmpty()) {
                DebugLog.debug(LOG_TAG,
                        ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -31, 
                        new byte[]{}) + obj.toString());
                robProj.scControlMen(RANKING_KEY, obj.toString());
            }
        } catch (Exception e) {
            DebugLog.debug(LOG_TAG,
                    ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -31, 
                                        new byte[]{}) +
                            e.toString());
        }
    }

    /**
     * Entries stay in their list after finish, so later rankings still include them.
     */
    private void resetEntries(ArrayList<ScoreEntry> entries) {
        for (int i = 0; i < entries.size(); i++) {
            ScoreEntry entry = entries.get(i);
            entry.finish();
        }
    }

    public ArrayList<ScoreEntry> getMonthlyRanking() {
        return rankEntries(monthlyEntries);
    }

    public ArrayList<ScoreEntry> getWeeklyRanking() {
        return rankEntries(weeklyEntries);
    }

    /**
     * Every window gets the same value for the name, and the stored list is saved on each call
     * even when nothing new was added.
     */
    public void recordEntry(String resName, int usedDuration) {
        DebugLog.warn(LOG_TAG,
                ByteDecoder.decodeLeadingKey((byte) -31, new byte[]{}, 
                                    new byte[]{}) + resName +
                        ByteDecoder.decodeLeadingKey((byte) -31, new byte[]{}, 
                                            new byte[]{}) +
                        usedDuration);
        // Weekly
        if (updateExisting(weeklyEntries, resName, usedDuration)) {
            ScoreEntry entry = new ScoreEntry(resName, usedDuration);
            weeklyEntries.add(entry);
        }

        // Daily
        if (updateExisting(dailyEntries, resName, usedDuration)) {
            ScoreEntry entry = new ScoreEntry(resName, usedDuration);
            dailyEntries.add(entry);
        }

        // Recent
        if (updateExisting(recentEntries, resName, usedDuration)) {
            ScoreEntry entry = new ScoreEntry(resName, usedDuration);
            recentEntries.add(entry);
        }

        // Local storage, restored first so that saving keeps the scores stored before
        if (storedEntries.isEmpty()) {
            storedEntries.addAll(loadStoredEntries());
        }
        if (updateExisting(storedEntries, resName, usedDuration)) {
            ScoreEntry entry = new ScoreEntry(resName, usedDuration);
            storedEntries.add(entry);
        }

        // Monthly
        if (updateExisting(monthlyEntries, resName, usedDuration)) {
            ScoreEntry entry = new ScoreEntry(resName, usedDuration);
            monthlyEntries.add(entry);
        }

        // Yearly
        if (updateExisting(yearlyEntries, resName, usedDuration)) {
            ScoreEntry entry = new ScoreEntry(resName, usedDuration);
            yearlyEntries.add(entry);
        }

        // Saving runs after the restore above, so names stored by earlier runs are written back
        // with the new one.
        saveEntries(storedEntries);
    }

    /**
     * If nothing is stored, the list stays empty and the preference is read again on every call.
     */
    public ArrayList<ScoreEntry> getStoredRanking() {
        if (storedEntries.isEmpty()) {
            storedEntries.addAll(loadStoredEntries());
        }
        return rankEntries(storedEntries);
    }

    /**
     * Calls finish on every entry of all six lists; no entry is removed.
     */
    public void resetAll() {
        resetEntries(dailyEntries);
        resetEntries(recentEntries);
        resetEntries(weeklyEntries);
        resetEntries(monthlyEntries);
        resetEntries(yearlyEntries);
        resetEntries(storedEntries);
    }

    public void setPollIntervalMs(int pollIntervalMs) {
        this.pollIntervalMs = pollIntervalMs;
    }

    public ArrayList<ScoreEntry> getDailyRanking() {
        return rankEntries(dailyEntries);
    }

    public ArrayList<ScoreEntry> getRecentRanking() {
        return rankEntries(recentEntries);
    }

}
