/*
 * Checks the detection history screen. Rows are saved through SaveKt.save, and the test waits for
 * them, so helpers poll the DetectionHistory table and the adapter until each holds what is
 * expected. Items come newest first, with a date header before each day's times. Day borders
 * follow the default time zone, which is set to UTC before each test and restored after it. Other
 * tests cover delete confirmation and the ad banner width on an empty history.
 */
package com.evsalia.cameralocker.ui.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseProvider;
import app.database.DetectionHistory;
import app.database.SaveKt;
import app.history.adapter.HistoryAdapter;
import app.history.item.HistoryDateHeaderItem;
import app.history.item.HistoryItem;
import app.history.item.HistoryTimeLineItem;

import com.evsalia.cameralocker.R;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DetectionHistoryActivityTest {
    private static final long DAY = 86_400_000L;
    /**
     * Both are whole multiples of DAY, so each is a UTC midnight, and DAY_TWO is the day after
     * DAY_ONE.
     */
    private static final long DAY_ONE = 20_000 * DAY;
    private static final long DAY_TWO = 20_001 * DAY;
    private static final long HOUR = 3_600_000L;
    /**
     * Read when the instance is built, before utc() runs, so restoreZone puts back the zone the
     * JVM had.
     */
    private final TimeZone zone = TimeZone.getDefault();

    /** Days start at UTC midnight unless a test sets another zone. */
    @Before
    public void utc() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /**
     * Polls up to 500 times, 10 ms apart (about 5 s), and idles the main looper each round so
     * posted results land. It then asserts, so a condition that never held fails the test.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static long rows() {
        // COUNT(*) yields one row with one column, which is read as a long.
        try (Cursor cursor = DatabaseProvider.database.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM DetectionHistory")) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    private static DetectionHistoryActivity openWith(long... timestamps) throws InterruptedException {
        for (long timestamp : timestamps) SaveKt.save(new DetectionHistory(0, timestamp));
        // The wait is for the count to equal the number saved, so this assumes the table starts
        // empty in each test.
        waitFor(() -> rows() == timestamps.length);
        DetectionHistoryActivity activity = Robolectric.buildActivity(DetectionHistoryActivity.class).setup().get();
        // The busy bar shows while the rows load; each row is in the list once it is gone.
        waitFor(() -> activity.historyBinding.progressBar.getVisibility() == View.GONE && items(activity).size() >= timestamps.length);
        return activity;
    }

    private static List<HistoryItem> items(DetectionHistoryActivity activity) {
        // historyAdapter is a Kotlin Lazy; getValue() returns the adapter, creating it on first
        // use.
        return ((HistoryAdapter) activity.historyAdapter.getValue()).items;
    }

    @Test
    public void theDetectionsShowNewestFirstUnderOneHeaderADay() throws InterruptedException {
        // Saved out of order: day one at 01:00, day two at 02:00 and day one at 03:00 UTC.
        DetectionHistoryActivity activity = openWith(DAY_ONE + 3_600_000, DAY_TWO + 7_200_000, DAY_ONE + 10_800_000);
        // Expected order: day two's header and time, then day one's header with 03:00 before
        // 01:00, so there are three time rows under two headers.
        assertEquals(Arrays.asList(
                new HistoryDateHeaderItem(DAY_TWO), new HistoryTimeLineItem(DAY_TWO + 7_200_000),
                new HistoryDateHeaderItem(DAY_ONE), new HistoryTimeLineItem(DAY_ONE + 10_800_000), new HistoryTimeLineItem(DAY_ONE + 3_600_000)),
                items(activity));

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The list is measured and laid out by hand, so it binds its first rows, which are read as
        // children 0 and 1.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        TextView header = list.getChildAt(0).findViewById(R.id.text_view_history_header);
        // The header shows the full date of its day and the row shows the medium time, both
        // formatted in the default (UTC) zone.
        assertEquals(DateFormat.getDateInstance(DateFormat.FULL).format(DAY_TWO), header.getText().toString());
        TextView time = list.getChildAt(1).findViewById(R.id.text_view_history);
        assertEquals(DateFormat.getTimeInstance(DateFormat.MEDIUM).format(DAY_TWO + 7_200_000), time.getText().toString());
    }

    @Test
    public void westOfUtcADayRunsFromLocalMidnight() throws InterruptedException {
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        // Midnight in New York (UTC-4 that day); the 21:00 detection is past midnight UTC.
        long midnight = DAY_ONE + 4 * HOUR;
        // The 10:00 and 21:00 local detections share one local day, although 21:00 local is 01:00
        // UTC on the next day; only one header appears.
        DetectionHistoryActivity activity = openWith(midnight + 10 * HOUR, midnight + 21 * HOUR);
        assertEquals(Arrays.asList(new HistoryDateHeaderItem(midnight),
                new HistoryTimeLineItem(midnight + 21 * HOUR), new HistoryTimeLineItem(midnight + 10 * HOUR)),
                items(activity));
    }

    @Test
    public void deleteAsksFirstThenEmptiesTheListAndTheTable() throws InterruptedException {
        DetectionHistoryActivity activity = openWith(DAY_ONE, DAY_ONE + 1);

        shadowOf(activity).clickMenuItem(R.id.action_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Cancelling deletes nothing: the list keeps 1 header plus 2 times, and the table keeps 2
        // rows.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, items(activity).size());
        assertEquals(2, rows());

        shadowOf(activity).clickMenuItem(R.id.action_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the confirmation, both the list and the table empty, so this is polled.
        waitFor(() -> items(activity).isEmpty() && rows() == 0);
    }

    @Test
    public void anEmptyHistoryShowsNoRowsAndTheBannerSpansItsContainer() throws InterruptedException {
        // With no timestamps, the row wait succeeds at 0, and the list wait needs only the busy
        // bar to be gone.
        DetectionHistoryActivity activity = openWith();
        assertTrue(items(activity).isEmpty());

        ViewGroup container = activity.findViewById(R.id.ad_view_container);
        assertTrue(container.getWidth() > 0);
        // The banner view, the container's first child, is as wide as the container.
        assertEquals(container.getWidth(), container.getChildAt(0).getWidth());
    }
}
