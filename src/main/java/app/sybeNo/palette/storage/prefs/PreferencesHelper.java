/*
 * Opens the named SharedPreferences file in MODE_PRIVATE, so only the calling app can read or
 * write it.
 */
package app.sybeNo.palette.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public class PreferencesHelper {

    public static SharedPreferences getPreferences(@NonNull Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
