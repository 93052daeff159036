package app.zenriVio.businessIncrement;

import app.ads.loader.ScoreEntry;

/* EntryRanker's entries: a ScoreEntry built from a name and its page count. */
class ScoredEntry extends ScoreEntry {
    ScoredEntry(String name, int pages) {
        super(name, pages);
    }
}
