/*
 * Stand-in for the billing library's SKU query time-out: reports it to the query listener.
 */
package f.c.a.a;

import app.billing.PurchaseQueryListener;

public final class t implements Runnable {
    public final PurchaseQueryListener listener;

    public t(PurchaseQueryListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onQueryResult(k.k, null);
    }
}
