package app.resources;

import com.applovin.impl.mediation.MaxSegmentCollectionImpl;
import com.applovin.mediation.MaxSegmentCollection;

public final class SegmentCollections {
    /**
     * Returns a {@link MaxSegmentCollection.Builder} that can be used to create the segment collection.
     */
    public static MaxSegmentCollection.Builder newBuilder() {
        return new MaxSegmentCollectionImpl.BuilderImpl();
    }
}
