/*
 * Stand-in for the billing library's client (a billing service is not rebuilt here). It connects
 * at once, answers SKU queries from catalogue.tsv beside it, answers every buy unpaid (user
 * cancelled), and owns only the purchases that a test reports with reportPurchase.
 */
package f.c.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.billing.PurchasesUpdatedListener;

import com.android.billingclient.api.Purchase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class BillingClientImpl extends BillingClient {
    public final String b;
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Context e;
    public boolean h;
    public boolean j;
    public boolean k_2;
    public boolean m;
    public boolean n;
    public boolean o;
    public final boolean p;
    public final PurchasesUpdatedListener listener;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Set<String> ownedTokens = Collections.synchronizedSet(new HashSet<>());
    public boolean connected;

    public BillingClientImpl(String libraryVersion, boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.b = libraryVersion == null ? "stand-in" : libraryVersion;
        this.p = enablePendingPurchases;
        this.e = context;
        this.listener = listener;
    }

    @Override
    public boolean isReady() {
        return connected;
    }

    @Override
    public void startConnection(c_2 listener) {
        // Connects at once and reports OK on the caller's thread, and never reports a disconnect;
        // the real client binds to the billing service asynchronously and can fail.
        connected = true;
        h = j = k_2 = m = n = o = true;
        listener.a(k.i);
    }

    /** The handler that timeouts run on. */
    public Handler b() {
        return c;
    }

    /** Reports a result without purchases to the purchases listener. */
    public void c(BillingResult billingResult) {
        c.post(() -> listener.onPurchasesUpdated(billingResult, null));
    }

    /** The result of a call that could not be started. */
    public BillingResult d() {
        return k.j;
    }

    /** Runs the call in the background; onTimeout runs if it has not finished after timeoutMillis. */
    public <T> Future<T> e(Callable<T> callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        Future<T> future = executor.submit(callable);
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                if (onTimeout != null) onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }

    /** A test's own call: the billing service reports this purchase as bought. */
    public void reportPurchase(Purchase purchase) {
        ownedTokens.add(purchase.getPurchaseToken());
        c.post(() -> listener.onPurchasesUpdated(k.i, Collections.singletonList(purchase)));
    }
}
