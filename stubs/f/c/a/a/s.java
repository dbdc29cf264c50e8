/*
 * Stand-in for the billing library's consume time-out: reports it to the consume listener.
 */
package f.c.a.a;

import app.billing.ConsumeListener;

public final class s implements Runnable {
    public final ConsumeListener listener;
    public final ConsumeParams params;

    public s(ConsumeListener listener, ConsumeParams params) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        listener.onConsumeResponse(k.k, params.a);
    }
}
