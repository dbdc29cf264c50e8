package common;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.PreferenceManager;

import com.evsalia.cameralocker.R;

/**
 * The pattern-lock overlay: in Locker mode it asks for the pattern saved in the settings and hides
 * itself when that pattern is entered.
 */
public final class PatternLock {
    public enum Mode { Locker }

    public final ConstraintLayout rootLayout;
    public Mode mode;
    public final EditText input;

    public PatternLock(ConstraintLayout rootLayout, Mode mode) {
        this.rootLayout = rootLayout;
        this.mode = mode;
        this.input = rootLayout.findViewById(R.id.pattern_input);
        rootLayout.findViewById(R.id.pattern_unlock).setOnClickListener(v -> unlock());
    }

    public final String getSavedPattern() {
        Context context = rootLayout.getContext();
        // Read on every call, so a pattern changed in the settings applies to the next attempt;
        // with none saved, the default given here is returned, which hasPattern counts as none.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.preference_pattern), "");
    }

    public final boolean hasPattern() {
        return !getSavedPattern().isEmpty();
    }

    /**
     * Shows an empty entry for the current mode.
     */
    public final void render() {
        input.setText("");
        input.setError(null);
    }

    public final void unlock() {
        // An exact, case-sensitive match of the typed text; a wrong entry clears the field and
        // shows the hint as an error.
        if (input.getText().toString().equals(getSavedPattern())) {
            // GONE hides the overlay and frees the space it took.
            rootLayout.setVisibility(View.GONE);
        } else {
            render();
            input.setError(rootLayout.getContext().getString(R.string.pattern_hint));
        }
    }
}
