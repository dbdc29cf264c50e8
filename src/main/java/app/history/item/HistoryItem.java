/*
 * Common base type for history list rows. The constructor that takes a marker only delegates to
 * the no-argument one.
 */
package app.history.item;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class HistoryItem {

    public HistoryItem() {
    }

    public HistoryItem(DefaultConstructorMarker marker) {
        this();
    }
}
