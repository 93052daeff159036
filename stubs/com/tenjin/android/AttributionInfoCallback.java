// Stand-in for the Tenjin Android SDK (com.tenjin.android), which is not available as a jar:
// the callback that receives the attribution info of this install.
package com.tenjin.android;

import java.util.Map;

public interface AttributionInfoCallback {
    void onSuccess(Map<String, String> attributionInfo);
}
