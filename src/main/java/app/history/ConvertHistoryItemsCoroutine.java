package app.history;

import c.a.x;

import app.database.DetectionHistory;
import app.history.item.HistoryDateHeaderItem;
import app.history.item.HistoryItem;
import app.history.item.HistoryTimeLineItem;

import h.i_2;
import h.k.d_2;
import h.k.j.a.e_2;
import h.k.j.a.h_2;
import h.m.a.p;
import h.m.b.g_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@e_2(
        c = "com.evsalia.cameralocker.ui.history.HistoryViewModel$convertHistoryItem$2",
        f = "HistoryViewModel.kt", l = {}, m = "invokeSuspend"
)
public final class ConvertHistoryItemsCoroutine extends h_2 implements p<x, d_2<? super List<? extends HistoryItem>>, Object> {

    public final List<DetectionHistory> records;

    public ConvertHistoryItemsCoroutine(List<DetectionHistory> list, d_2<? super ConvertHistoryItemsCoroutine> d2) {
        super(2, (d_2) d2);
        records = list;
    }

    @Override
    public final d_2<i_2> a(Object obj, d_2<?> d2) {
        return (d_2<i_2>) (d_2) new ConvertHistoryItemsCoroutine(records, (d_2<? super ConvertHistoryItemsCoroutine>) d2);
    }

    @Override
    public Object d(Object scope, Object completion) {
        return new ConvertHistoryItemsCoroutine(records, (d_2<? super ConvertHistoryItemsCoroutine>) completion)
                .f(i_2.a);
    }

    @Override
    public final Object f(Object result) {
        f.e.b.c.a.h0(result);
        // Group the detection timestamps by the start of their day
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        Calendar day = Calendar.getInstance();
        for (DetectionHistory historyData : records) {
            // The key is the start of the record's day in the device's time zone, the zone that
            // the headers and times are shown in.
            day.setTimeInMillis(historyData.timestamp);
            day.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
            day.set(Calendar.MILLISECOND, 0);
            long dayMillis = day.getTimeInMillis();
            Long key = new Long(dayMillis);
            // A LinkedHashMap keeps days in first-seen order, so days and entries follow the order
            // of the records.
            Object obj = linkedHashMap.get(key);
            if (obj == null) {
                obj = new ArrayList<>();
                linkedHashMap.put(key, obj);
            }
            List dayTimestamps = (List) obj;
            long timestamp = historyData.timestamp;
            dayTimestamps.add(new Long(timestamp));
        }
        ArrayList list = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            // Each day's group starts with exactly one header holding the day's start in
            // milliseconds.
            HistoryItem[] headerItems = {new HistoryDateHeaderItem(((Number) entry.getKey()).longValue())};
            g_2.d(headerItems, "elements");
            ArrayList dayItems = new ArrayList<>(new h.j.a(headerItems, true));
            Iterable timestamps = (Iterable) entry.getValue();
            // The initial capacity of 10 is only a size hint for the timeline list.
            ArrayList timeLineItems = new ArrayList<>(f.e.b.c.a.i(timestamps, 10));
            for (Number number : (Iterable<Number>) timestamps) {
                long timestamp = number.longValue();
                timeLineItems.add(new HistoryTimeLineItem(timestamp));
            }
            dayItems.addAll(h.j.c_2.d(timeLineItems));
            f.e.b.c.a.b(list, dayItems);
        }
        // An empty record list gives an empty result with no headers.
        return list;
    }
}
