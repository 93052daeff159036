/*
 * Keeps page and hit counts for one name and turns them into a rate and a score over an elapsed
 * amount t, so entries can be sorted by score. Call computeRate before computeScore, because the
 * score subtracts whatever rate is stored. For example, pages 10, hits 3 and t 5 give rate 10/5 =
 * 2 and score 3/5 - 2 = -1.4.
 */
package app.ads.loader;

import android.annotation.SuppressLint;

import app.ads.codec.ByteDecoder;

@SuppressLint("NamingConventionWarning")
public class ScoreEntry implements Comparable<ScoreEntry> {

    private String name;
    private int pages;
    private int hits;
    // pages per unit of time
    private double rate;
    // hits per unit of time minus the rate; lower scores sort first
    private double score;
    private boolean done;


    /**
     * A name-only entry starts with zero pages and is already marked done.
     */
    public ScoreEntry(final String name) {
        this(name, 0, true);
    }

    public void setPages(final int pages) {
        this.pages = pages;
        // New pages mean the entry has work again, so done is cleared.
        this.done = false;
    }

    public void incrementHits() {
        this.hits += 1;
    }

    @Override
    public int compareTo(final ScoreEntry another) {
        // Orders ascending by score, and equal scores compare as 0.
        if(another.getScore() > getScore()) {
            return -1;
        } else if(another.getScore() == getScore()) {
            return 0;
        } else {
            return 1;
        }
    }

    public double getRate() {
        return this.rate;
    }

    public void computeScore(final double t) {
        double newScore;
        // Zero, negative and NaN t all land here and leave only the negated rate, so t 0 with rate
        // 2 gives -2.
        if(!(t > 0)) {
            newScore = 0 - rate;
        } else {
            newScore = (double) hits / t;
            newScore -= rate;
        }
        score = newScore;
    }

    public int getHits() {
        return this.hits;
    }

    public void computeRate(final double t) {
        // A zero or negative t gives rate 0 instead of dividing by it.
        if(t <= 0) {
            rate = 0;
        } else {
            rate = pages / t;
        }
    }

    public String getName() {
        return this.name;
    }

    public boolean isDone() {
        return this.done;
    }

    @Override
    public String toString() {
        // Joins name, pages, rate, score and hits with separator text returned by ByteDecoder.
        return getName() + ByteDecoder.decodeMiddleKey(new byte[]{}, (byte) -96, new byte[]{}) + getPages()
                + ByteDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -96) + getRate()
                + ByteDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -96) + getScore()
                + ByteDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -96) + getHits()
                + ByteDecoder.decodeLeadingKey((byte) -96, new byte[]{}, new byte[]{});
    }

    /**
     * Pages are cleared along with setting done, and setPages is what reopens the entry.
     */
    public void finish() {
        pages = 0;
        done = true;
    }

    public int getPages() {
        return pages;
    }

    public double getScore() {
        return score;
    }

    public ScoreEntry(final String name, final int pages) {
        this(name, pages, false);
    }

    public ScoreEntry(String name, int pages, boolean done) {
        super();
        this.name = name;
        this.pages = pages;
        this.done = done;
        rate = 0.0d;
        score = 0.0d;
        hits = 0;
    }
}
