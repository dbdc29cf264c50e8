/*
 * Stand-in for the billing library's consume call: a token the client owns is consumed (0),
 * any other is not owned (8); the result goes to the listener on the client's handler.
 */
package f.c.a.a;

import app.billing.ConsumeListener;

import java.util.concurrent.Callable;

public final class o implements Callable<Void> {
    public final BillingClientImpl client;
    public final ConsumeParams params;
    public final ConsumeListener listener;

    public o(BillingClientImpl client, ConsumeParams params, ConsumeListener listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        // Owned means given to reportPurchase; the billing service is never asked.
        BillingResult result = BillingResult.of(client.ownedTokens.remove(params.a) ? 0 : 8);
        client.c.post(() -> listener.onConsumeResponse(result, params.a));
        return null;
    }
}
