/*
 * Builds a new HistoryAdapter on every invoke. Each activity's lazy field calls it at most once,
 * so every activity gets its own adapter.
 */
package com.evsalia.cameralocker.ui.history;

import app.history.adapter.HistoryAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HistoryAdapterFactory extends Lambda<HistoryAdapter> implements Function0<HistoryAdapter> {
    public static final HistoryAdapterFactory INSTANCE = new HistoryAdapterFactory();

    public HistoryAdapterFactory() {
        super(0);
    }

    @Override
    public HistoryAdapter invoke() {
        return new HistoryAdapter();
    }
}
