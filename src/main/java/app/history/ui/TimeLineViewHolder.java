/*
 * Shows a timeline row. The constructor finds R.id.text_view_history and builds a medium-style
 * time formatter, and bind writes the item's timestamp through it.
 */
package app.history.ui;

import android.view.View;
import android.widget.TextView;

import com.evsalia.cameralocker.R;

import app.history.item.HistoryTimeLineItem;

import kotlin.jvm.functions.Function1;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * view holder for [HistoryTimeLineItem]
 */
public final class TimeLineViewHolder extends TypedHistoryViewHolder<HistoryTimeLineItem> {

    public final TextView timeText;
    public final DateFormat timeFormat;

    public TimeLineViewHolder(View itemView,  Function1 callback){
        super(itemView, callback);

        View findViewById = itemView.findViewById(R.id.text_view_history);
        this.timeText = (TextView) findViewById;
        // Style 2 is DateFormat.MEDIUM, fixed to the default locale and time zone at construction.
        this.timeFormat = SimpleDateFormat.getTimeInstance(2);
    }

    @Override
    public void bind(HistoryTimeLineItem data) {
        // Boxing the timestamp as a Long makes DateFormat read it as epoch milliseconds.
        timeText.setText(timeFormat.format(Long.valueOf(data.timestamp)));
    }

}
