package app.settings;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import com.evsalia.cameralocker.R;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

public final class SettingsFragment extends PreferenceFragmentCompat{


    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The manager exists only after the fragment's onCreate; called any earlier this throws.
        PreferenceManager preferenceManager = getPreferenceManager();
        if (preferenceManager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }

        Context context = getContext();
        // Suppresses commits while inflating so default values are written once by the single
        // apply that follows.
        PreferenceScreen preferenceScreen = preferenceManager.inflateFromResource(context, R.xml.root_preferences, null);
        PreferenceScreen targetPreferenceRoot =  preferenceScreen;

        // A rootKey opens a nested screen; a key that is absent or not a PreferenceScreen throws.
        if (rootKey != null) {
            Preference preference = preferenceScreen.findPreference(rootKey);
            if (!(preference instanceof PreferenceScreen)) {
                throw new IllegalArgumentException("Preference object with key " + rootKey + " is not a PreferenceScreen");
            }
            targetPreferenceRoot = (PreferenceScreen) preference;
        }

        // The old root is detached only when it really changes, and only then is a rebind
        // scheduled.
        // Message 1 is posted only after init and never queued twice, so several calls bind
        // the list once.
        setPreferenceScreen(targetPreferenceRoot);
    }
}
