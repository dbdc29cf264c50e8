/*
 * Turns a list of detection records into the flat list of rows the history screen shows: a date
 * header for each calendar day, then one time-line row per record on that day. Records are grouped
 * in a LinkedHashMap keyed by the start of their local day. Days therefore appear in the order of
 * their first record in the input, and records keep their input order within a day; nothing is
 * sorted here. As a suspend lambda, create and invoke each build a fresh instance around the same
 * record list.
 */
package app.history;

import app.database.DetectionHistory;
import app.history.item.HistoryDateHeaderItem;
import app.history.item.HistoryItem;
import app.history.item.HistoryTimeLineItem;

import h.m.b.g_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@DebugMetadata(
        c = "com.evsalia.cameralocker.ui.history.HistoryViewModel$convertHistoryItem$2",
        f = "HistoryViewModel.kt", l = {}, m = "invokeSuspend"
)
public final class ConvertHistoryItemsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<? extends HistoryItem>>, Object> {

    public final List<DetectionHistory> records;

    public ConvertHistoryItemsCoroutine(List<DetectionHistory> list, Continuation<? super ConvertHistoryItemsCoroutine> completion) {
        super(2, (Continuation) completion);
        records = list;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ConvertHistoryItemsCoroutine(records, (Continuation<? super ConvertHistoryItemsCoroutine>) completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super List<? extends HistoryItem>> completion) {
        return new ConvertHistoryItemsCoroutine(records, (Continuation) completion)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Group the detection timestamps by the start of their day
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        // One Calendar is reused for every record. Each pass overwrites every field the key
        // depends on, so nothing carries over from the previous record.
        Calendar day = Calendar.getInstance();
        for (DetectionHistory historyData : records) {
            // The key is the start of the record's day in the device's time zone, the zone that
            // the headers and times are shown in.
            day.setTimeInMillis(historyData.timestamp);
            // For example, a record at 14:35:20.123 on some day becomes that day at 00:00:00. Two
            // records hours apart on the same day map to one key.
            day.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
            // The six-argument set leaves milliseconds untouched, so they are cleared here.
            // Without this, keys for one day would differ by each record's millisecond part.
            day.set(Calendar.MILLISECOND, 0);
            long dayMillis = day.getTimeInMillis();
            Long key = new Long(dayMillis);
            Object obj = linkedHashMap.get(key);
            // The first record of a day creates that day's list; later records on the same day
            // append to it.
            if (obj == null) {
                obj = new ArrayList<>();
                linkedHashMap.put(key, obj);
            }
            List dayTimestamps = (List) obj;
            long timestamp = historyData.timestamp;
            dayTimestamps.add(new Long(timestamp));
        }
        // Empty input gives an empty result with no headers, because the loop below only runs per
        // day present.
        ArrayList list = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            // Each day's block starts with its header, which carries the day-start key, followed
            // by one time-line item per stored timestamp.
            HistoryItem[] headerItems = {new HistoryDateHeaderItem(((Number) entry.getKey()).longValue())};
            g_2.d(headerItems, "elements");
            ArrayList dayItems = CollectionsKt.arrayListOf(headerItems);
            Iterable timestamps = (Iterable) entry.getValue();
            // The capacity is the timestamp list's size, since it is a collection; 10 is used only
            // for a plain iterable.
            ArrayList timeLineItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(timestamps, 10));
            for (Number number : (Iterable<Number>) timestamps) {
                long timestamp = number.longValue();
                timeLineItems.add(new HistoryTimeLineItem(timestamp));
            }
            dayItems.addAll(CollectionsKt.toList(timeLineItems));
            CollectionsKt.addAll(list, dayItems);
        }
        return list;
    }
}
