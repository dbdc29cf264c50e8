package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import com.evsalia.cameralocker.R;

import e.r.PreferenceFragmentCompat;
import e.r.PreferenceInflater;
import e.r.PreferenceManager;

public final class SettingsFragment extends PreferenceFragmentCompat{


    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The manager exists only after the fragment's onCreate; called any earlier this throws.
        PreferenceManager preferenceManager = this.mPreferenceManager;
        if (preferenceManager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }

        Context context = l();
        // Suppresses commits while inflating so default values are written once by the single
        // apply that follows.
        preferenceManager.mNoCommit = true;
        PreferenceInflater inflater = new PreferenceInflater(context, preferenceManager);
        XmlResourceParser xmlResourceParser = context.getResources().getXml(R.xml.root_preferences);
        Preference preScreen;
        // The parser is closed even when inflation throws.
        try {
            preScreen = inflater.inflate(xmlResourceParser, null);
        } finally {
            xmlResourceParser.close();
        }
        PreferenceScreen preferenceScreen = (PreferenceScreen) preScreen;
        preferenceScreen.onAttachedToHierarchy(preferenceManager);
        SharedPreferences.Editor editor = preferenceManager.mEditor;
        if (editor != null) {
            editor.apply();
        }
        preferenceManager.mNoCommit = false;
        PreferenceScreen targetPreferenceRoot =  preferenceScreen;

        boolean result = false;
        // A rootKey opens a nested screen; a key that is absent or not a PreferenceScreen throws.
        if (rootKey != null) {
            Preference preference = preferenceScreen.findPreference(rootKey);
            if (!(preference instanceof PreferenceScreen)) {
                throw new IllegalArgumentException("Preference object with key " + rootKey + " is not a PreferenceScreen");
            }
            targetPreferenceRoot = (PreferenceScreen) preference;
        }

        PreferenceScreen oldRoot = preferenceManager.mPreferenceScreen;

        // The old root is detached only when it really changes, and only then is a rebind
        // scheduled.
        if (targetPreferenceRoot != oldRoot) {
            if (oldRoot!= null) {
                oldRoot.onDetached();
            }
            preferenceManager.mPreferenceScreen = targetPreferenceRoot;
            result = true;
        }

        PreferenceScreen root = result ? targetPreferenceRoot : null;
        boolean hasPreference = root != null;
        if (hasPreference && root != null) {
            mHavePrefs = true;

            // Message 1 is posted only after init and never queued twice, so several calls bind
            // the list once.
            if (mInitDone && !mHandler.hasMessages(1)) {
                mHandler.obtainMessage(1).sendToTarget();
            }
        }


    }
}
