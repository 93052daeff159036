package com.logcore.base.format.value.platform;

import android.content.Intent;

/** Formats an Intent for the log. */
public class IntentSerializer implements TypeHandler<Intent> {
}
