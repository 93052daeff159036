// Stand-in for AppLovin MAX's MaxSegmentCollectionImpl: an empty segment collection and its builder.
package com.applovin.impl.mediation;

import com.applovin.mediation.MaxSegmentCollection;

public class MaxSegmentCollectionImpl implements MaxSegmentCollection {
    public static class BuilderImpl implements MaxSegmentCollection.Builder {
        @Override
        public MaxSegmentCollection build() {
            return new MaxSegmentCollectionImpl();
        }
    }
}
