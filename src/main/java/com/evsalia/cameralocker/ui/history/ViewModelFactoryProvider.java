/*
 * Supplies the activity's default ViewModel factory when DetectionHistoryActivity's ViewModelLazy
 * first needs it. If the activity has no Application yet, which is the case before onCreate, it
 * throws IllegalStateException instead.
 */
package com.evsalia.cameralocker.ui.history;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    @Override
    public ViewModelProvider.Factory invoke() {
        ComponentActivity act = this.activity;
        if (act.getApplication() == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call.");
        } else {
            return act.getDefaultViewModelProviderFactory();
        }
    }

    public ViewModelFactoryProvider(ComponentActivity act) {
        super(0);
        this.activity = act;
    }
}
