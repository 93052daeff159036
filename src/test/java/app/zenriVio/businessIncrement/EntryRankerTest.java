package app.zenriVio.businessIncrement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import app.ads.loader.ScoreEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EntryRankerTest {

    @Test
    public void ranksByHitShareMinusPageShareAndDropsEmptyEntries() {
        EntryRanker ranker = new EntryRanker();
        ranker.recordEntry("a", 30);
        ranker.recordEntry("b", 10);
        ranker.recordEntry("c", 0);

        ArrayList<ScoreEntry> ranking = ranker.getDailyRanking();
        assertEquals(2, ranking.size());
        assertEquals("a", ranking.get(0).getName());
        assertEquals(-0.75, ranking.get(0).getScore(), 1e-9);
        assertEquals(-0.25, ranking.get(1).getScore(), 1e-9);

        // shows push an entry down: b 3 hits, a 1 hit of 4
        ranking.get(1).incrementHits();
        ranking.get(1).incrementHits();
        ranking.get(1).incrementHits();
        ranking.get(0).incrementHits();
        ranking = ranker.getDailyRanking();
        assertEquals("a", ranking.get(0).getName());
        assertEquals(1 / 4.0 - 0.75, ranking.get(0).getScore(), 1e-9);
        assertEquals(3 / 4.0 - 0.25, ranking.get(1).getScore(), 1e-9);

        ranker.resetAll();
        assertTrue(ranker.getDailyRanking().isEmpty());
    }

    @Test
    public void theStoredRankingIsNotReadBackWhileItsStoreNameIsHidden() {
        new EntryRanker().recordEntry("a", 30);

        assertTrue(new EntryRanker().getStoredRanking().isEmpty());
    }
}
