/*
 * Maps each kind of history item to its row layout and view-holder factory. Every constant stores
 * the item's KClass and a layout id, and its createViewHolder builds the matching holder with the
 * given click callback. The double cast through the raw TypedHistoryViewHolder lets a holder typed
 * for one item subclass be returned as TypedHistoryViewHolder<HistoryItem>, so callers treat both
 * kinds alike. After that cast, the compiler no longer checks that a later bound item fits the
 * holder.
 */
package app.history.ui;

import android.view.View;

import com.evsalia.cameralocker.R;

import app.history.item.HistoryDateHeaderItem;
import app.history.item.HistoryItem;
import app.history.item.HistoryTimeLineItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * view types of history items
 *
 * @property layoutRes layout resource id
 */
public enum HistoryViewType {
    DateHeader(Reflection.getOrCreateKotlinClass(HistoryDateHeaderItem.class), R.layout.item_history_date_header) {
        @Override
        public TypedHistoryViewHolder<HistoryItem> createViewHolder(View itemView, Function1<? super HistoryItem, Unit> callback) {
            return (TypedHistoryViewHolder<HistoryItem>) (TypedHistoryViewHolder) new DateHeaderViewHolder(itemView, callback);
        }
    },
    TimeLine(Reflection.getOrCreateKotlinClass(HistoryTimeLineItem.class), R.layout.item_history_time_line) {
        @Override
        public TypedHistoryViewHolder<HistoryItem> createViewHolder(View itemView, Function1<? super HistoryItem, Unit> callback) {
            return (TypedHistoryViewHolder<HistoryItem>) (TypedHistoryViewHolder) new TimeLineViewHolder(itemView, callback);
        }
    };
    public static final Companion Companion = new Companion();
    public final int layoutRes;
    public final KClass<? extends HistoryItem> itemClass;

    HistoryViewType(KClass<? extends HistoryItem> itemClass, int layoutRes){
        this.itemClass = itemClass;
        this.layoutRes = layoutRes;
    }

    /**
     * Each constant overrides this and returns its own holder type.
     */
    public abstract TypedHistoryViewHolder<HistoryItem> createViewHolder(View itemView, Function1<? super HistoryItem, Unit> callback);

    public static final class Companion {
        private Companion() {}
    }
}
