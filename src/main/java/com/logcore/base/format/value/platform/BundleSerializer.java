package com.logcore.base.format.value.platform;

import android.os.Bundle;

/** Formats a Bundle for the log. */
public class BundleSerializer implements TypeHandler<Bundle> {
}
