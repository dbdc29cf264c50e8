/*
 * Opens the donation screen, waits until its product adapter holds three items, and lays the list
 * out so its rows exist as children. Tests check the price order, and that a tap tries a buy that
 * logs response code 1 and starts no activity. They also check that a purchase reported through
 * the client is consumed by its token while one the client does not own is not. The last test
 * checks that product queries answer empty without a connection and reject an empty id.
 * DebugConfig.enabled turns on the logs the consume checks look for, and it is switched off after
 * each test.
 */
package com.evsalia.donation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.BillingManager;
import app.billing.SkuDetailsLoader;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.evsalia.cameralocker.R;

import common.DebugConfig;

import f.c.a.a.BillingClientImpl;
import f.c.a.a.k;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DonationActivityTest {
    @After
    public void debugLogsOff() {
        DebugConfig.enabled = false;
    }

    /**
     * Polls up to 500 times, 10 ms apart, idling the main looper each round, then asserts.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * True if any log under the tag has a message that begins with start.
     */
    private static boolean logged(String tag, String start) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.startsWith(start));
    }

    private DonationActivity openWithSkus() throws InterruptedException {
        DonationActivity activity = Robolectric.buildActivity(DonationActivity.class).setup().get();
        // All three products must be loaded before the list is measured, or there would be fewer
        // child rows to click and read.
        waitFor(() -> activity.getSkuAdapter().getItemCount() == 3);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return activity;
    }

    private static BillingClientImpl client(DonationActivity activity) {
        return (BillingClientImpl) ((BillingManager) activity.billingManager.getValue()).billingClient;
    }

    @Test
    public void theScreenListsTheDonationsByPrice() throws InterruptedException {
        DonationActivity activity = openWithSkus();

        List<Long> prices = new ArrayList<>();
        for (SkuDetails sku : activity.getSkuAdapter().skus) prices.add(sku.getPriceAmountMicros());
        // Prices are in micros, so 990000 is 0.99 of the currency unit; the list runs from
        // cheapest to dearest.
        assertEquals(Arrays.asList(990000L, 4990000L, 9990000L), prices);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals("A coffee", ((TextView) list.getChildAt(0).findViewById(R.id.sku_title)).getText().toString());
        assertEquals("$0.99", ((TextView) list.getChildAt(0).findViewById(R.id.sku_price)).getText().toString());
    }

    @Test
    public void aTapStartsTheBuyWhichTheStandInAnswersUnpaid() throws InterruptedException {
        DonationActivity activity = openWithSkus();
        RecyclerView list = activity.findViewById(R.id.recycler_view);

        // Row 1 is the middle-priced product.
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(logged("BillingClient", "Unable to buy item, Error response code: 1"));
        // The buy ends with the error logged, and no activity is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aReportedPurchaseIsConsumedByItsToken() throws Exception {
        DebugConfig.enabled = true;
        DonationActivity activity = openWithSkus();
        BillingClientImpl client = client(activity);

        // getPurchaseToken() reads "token" and falls back to "purchaseToken", so this purchase's
        // token is token-1; consuming it leaves no owned tokens.
        client.reportPurchase(new Purchase("{\"purchaseToken\":\"token-1\",\"productId\":\"donation_small\"}"));
        waitFor(() -> logged("dev_example", "consumeAsync OK"));
        assertTrue(client.ownedTokens.isEmpty());
    }

    @Test
    public void aPurchaseTheClientDoesNotOwnIsNotConsumed() throws Exception {
        DebugConfig.enabled = true;
        DonationActivity activity = openWithSkus();

        ((BillingManager) activity.billingManager.getValue()).listener.onPurchase(new Purchase("{\"purchaseToken\":\"unknown\"}"));
        // A no-op task on the client's executor and a looper idle give any consume that might have
        // started a chance to log before the check.
        client(activity).executor.submit(() -> null).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(logged("dev_example", "consumeAsync OK"));
    }

    @Test
    public void skuQueriesNeedAConnectionAndNonEmptyIds() throws InterruptedException {
        DonationActivity activity = openWithSkus();
        List<Object> answers = new ArrayList<>();
        // Built with a null listener and never connected.
        BillingManager unconnected = new BillingManager(activity, null);

        new SkuDetailsLoader(unconnected, Arrays.asList("donation_small"), "inapp", skus -> {
            answers.add(skus);
            return Unit.INSTANCE;
        }).a(k.i);
        // Without a connection the callback still runs once, with an empty list, and nothing is
        // thrown.
        assertEquals(Arrays.asList(new ArrayList<>()), answers);

        try {
            // An empty string among the ids makes the query throw before any answer is given.
            new SkuDetailsLoader((BillingManager) activity.billingManager.getValue(), Arrays.asList("donation_small", ""), "inapp", skus -> Unit.INSTANCE).a(k.i);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("SKU must be set.", expected.getMessage());
        }
    }
}
