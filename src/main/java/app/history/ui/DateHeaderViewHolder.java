/*
 * Shows a date header row. The constructor finds R.id.text_view_history_header and builds a
 * full-style date formatter once, and bind writes the item's timestamp through that formatter.
 */
package app.history.ui;

import android.view.View;
import android.widget.TextView;

import com.evsalia.cameralocker.R;

import app.history.item.HistoryDateHeaderItem;

import kotlin.jvm.functions.Function1;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * view holder for [HistoryDateHeaderItem]
 */
public final class DateHeaderViewHolder extends TypedHistoryViewHolder<HistoryDateHeaderItem>{
    public final TextView headerText;

    public final DateFormat dateFormat;

    public DateHeaderViewHolder(View itemView,  Function1 callback){
        super(itemView, callback);

        View findViewById = itemView.findViewById(R.id.text_view_history_header);
        this.headerText = (TextView) findViewById;
        // Style 0 is DateFormat.FULL; the default locale and time zone are fixed at construction.
        this.dateFormat = SimpleDateFormat.getDateInstance(0);
    }


    @Override
    public void bind(HistoryDateHeaderItem data) {
        // Boxing the timestamp as a Long makes DateFormat read it as epoch milliseconds.
        headerText.setText(dateFormat.format(Long.valueOf(data.timestamp)));
    }
}
