/*
 * Takes each list of history rows passed to d and copies it into the activity's adapter, replacing
 * what was there. It then tells the adapter that the whole data set changed.
 */
package app.history;

import com.evsalia.cameralocker.ui.history.DetectionHistoryActivity;

import e.p.q;

import h.m.b.g_2;

import java.util.List;
import java.util.Objects;

import app.history.adapter.HistoryAdapter;
import app.history.item.HistoryItem;

public final class HistoryObserver implements q<Object> {

    public final DetectionHistoryActivity activity;

    public HistoryObserver(DetectionHistoryActivity _activity) {
        activity = _activity;
    }

    @Override
    public final void d(Object obj) {
        DetectionHistoryActivity activity = this.activity;
        List<HistoryItem> list = (List<HistoryItem>) obj;
        g_2.d(activity, "this$0");
        HistoryAdapter adapter = (HistoryAdapter) activity.historyAdapter.getValue();
        g_2.c(list, "it");
        Objects.requireNonNull(adapter);
        g_2.d(list, "data");
        // Clearing and then adding replaces the contents of the adapter's own list object rather
        // than swapping in a new one. No per-item change is reported, so every visible row is
        // rebound.
        adapter.items.clear();
        adapter.items.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
