// Stand-in for AppLovin MAX's MaxSegmentCollection: the builder type only.
package com.applovin.mediation;

public interface MaxSegmentCollection {
    interface Builder {
        MaxSegmentCollection build();
    }
}
