package telraRex.zenriVio.http;

import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultipartEntityTest {

    @Test
    public void hiddenBoundaryAlphabetLeavesNothingToPickFrom() {
        // the boundary characters are a hidden string, so the constructor draws from 0 choices
        try {
            new MultipartEntity();
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
