/*
 * Stand-in for the billing library's client (its insides are private under other names in the
 * served library, so the whole client is one stand-in): see BillingClientImpl.
 */
package f.c.a.a;

public abstract class BillingClient {
    public abstract boolean isReady();

    public abstract void startConnection(c_2 listener);
}
