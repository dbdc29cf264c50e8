package common;

import android.content.Context;

import androidx.annotation.StringRes;
import androidx.preference.PreferenceManager;

/**
 * The app's settings, kept in the default shared preferences that the settings screen shows.
 */
public final class Preferences {
    public final Context context;

    public Preferences(Context context) {
        this.context = context;
    }

    public final void putBoolean(@StringRes int key, boolean value) {
        // apply writes to disk in the background, but a read right after already sees the new
        // value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(context.getString(key), value).apply();
    }
}
