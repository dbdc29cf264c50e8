/*
 * Opens the settings screen and checks its preference list. It then shows that a code typed into
 * the pattern preference is the code the pattern-lock overlay accepts. The fragment is added
 * through a pending transaction, so open() drains the main looper before it looks the fragment up
 * by its container id. The lock test inflates the main screen's layout with no activity behind it
 * and drives the overlay through its input field and unlock button.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.EditTextPreference;

import com.evsalia.cameralocker.R;
import com.evsalia.cameralocker.ui.setting.SettingActivity;

import common.PatternLock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    /**
     * Without this idle the fragment transaction has not yet run, and findFragmentById would
     * return null.
     */
    private SettingsFragment open(SettingActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.settings);
    }

    @Test
    public void theScreenListsTheLockFlagAndThePattern() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SettingsFragment fragment = open(activity);

        assertEquals(activity.getString(R.string.action_settings), activity.getSupportActionBar().getTitle());
        assertNotNull(fragment.findPreference(activity.getString(R.string.preference_camera_locker_enabled)));
        assertNotNull(fragment.findPreference(activity.getString(R.string.preference_pattern)));
        // Exactly two rows, the lock flag and the pattern, so any extra preference fails the test.
        assertEquals(2, fragment.getListView().getAdapter().getItemCount());
    }

    @Test
    public void aPatternSavedHereIsTheOneThePatternLockAccepts() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        EditTextPreference pattern = open(activity).findPreference(activity.getString(R.string.preference_pattern));
        // The value stored here is the one the lock built below must find.
        pattern.setText("2580");

        ConstraintLayout overlay = LayoutInflater.from(activity).inflate(R.layout.activity_main, null).findViewById(R.id.layout_pattern_lock);
        PatternLock lock = new PatternLock(overlay, PatternLock.Mode.Locker);
        overlay.setVisibility(View.VISIBLE);
        // The lock sees a pattern only because of the value saved above.
        assertTrue(lock.hasPattern());

        // A wrong code keeps the overlay visible and clears the input for the next try.
        lock.input.setText("1111");
        overlay.findViewById(R.id.pattern_unlock).performClick();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals("", lock.input.getText().toString());

        // The saved code hides the overlay.
        lock.input.setText("2580");
        overlay.findViewById(R.id.pattern_unlock).performClick();
        assertEquals(View.GONE, overlay.getVisibility());
    }
}
