/*
 * Shows the settings screen, with the app toolbar as its action bar and SettingsFragment in the
 * settings container.
 */
package com.evsalia.cameralocker.ui.setting;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.settings.SettingsFragment;

import com.evsalia.cameralocker.R;

/**
 * Hosts the settings list.
 */
public final class SettingActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setSupportActionBar((Toolbar) findViewById(R.id.app_toolbar));
        // Runs only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and replacing it would discard its restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.settings, new SettingsFragment()).commit();
        }
    }
}
