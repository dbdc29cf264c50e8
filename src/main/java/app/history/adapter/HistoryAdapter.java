/*
 * RecyclerView adapter for the history list, holding its rows in a public mutable list that
 * callers replace directly. Each row type's layout resource id doubles as its view type:
 * getItemViewType returns it, and onCreateViewHolder inflates that id. It then maps the id back to
 * the HistoryViewType that builds the holder, and onBindViewHolder stores the row on the holder
 * before binding it.
 */
package app.history.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.history.item.HistoryDateHeaderItem;
import app.history.item.HistoryItem;
import app.history.item.HistoryTimeLineItem;
import app.history.ui.HistoryViewHolder;
import app.history.ui.HistoryViewType;

import h.m.b.g_2;

import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class HistoryAdapter extends RecyclerView.Adapter {
    public final List<HistoryItem> items = new ArrayList<>();
    public HistoryAdapter() {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int n) {
        HistoryItem historyItem = items.get(n);
        HistoryViewType historyViewItem;
        if (historyItem instanceof HistoryDateHeaderItem) {
            historyViewItem = HistoryViewType.DateHeader;
        } else if (historyItem instanceof HistoryTimeLineItem) {
            historyViewItem = HistoryViewType.TimeLine;
        } else {
            // Only the two known item kinds are supported; any other HistoryItem subclass throws
            // here.
            throw new NoWhenBranchMatchedException();
        }
        return historyViewItem.layoutRes;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
        g_2.d(holder, "holder");
        Object data = items.get(n);
        g_2.d(data, "data");
        // The holder keeps the row in data as well as receiving it through bind.
        holder.data = data;
        holder.bind(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        g_2.d(viewGroup, "parent");
        // With attachToRoot false, the view gets the parent's layout params without being added to
        // it; RecyclerView attaches it itself.
        View view = LayoutInflater.from(
                viewGroup.getContext()).inflate(n, viewGroup, false);
        Objects.requireNonNull(HistoryViewType.Companion);
        // Find the view type whose layout id matches the requested one
        HistoryViewType[] viewTypes = HistoryViewType.values();
        int index = 0;
        HistoryViewType viewType;
        while (true) {
            // Only the first two entries of values() are searched. If neither has this layout id,
            // viewType stays null.
            if (index >= 2) {
                viewType = null;
                break;
            }
            viewType = viewTypes[index];
            if (viewType.layoutRes == n) {
                break;
            }
            index++;
        }
        g_2.b(viewType);
        g_2.c(view, "itemView");
        return viewType.createViewHolder(view, null);
    }
}
