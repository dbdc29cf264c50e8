package app.history.item;

import h.m.b.e_2;

/**
 * Base of every row in the history list.
 */
public abstract class HistoryItem {

    public HistoryItem() {
    }

    /**
     * The marker argument is ignored.
     */
    public HistoryItem(e_2 marker) {
        this();
    }
}
