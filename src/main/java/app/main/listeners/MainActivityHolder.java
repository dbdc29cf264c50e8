/*
 * Holds a single reference to the main activity, set once at construction and never changed.
 */
package app.main.listeners;

import com.evsalia.cameralocker.ui.MainActivity;

public final class MainActivityHolder {

    public final MainActivity activity;

    public MainActivityHolder(MainActivity _activity) {
        activity = _activity;
    }
}
