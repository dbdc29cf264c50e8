/*
 * Stand-in for the billing library's fixed results.
 */
package f.c.a.a;

/**
 * Shared results: i reports success, j a lost connection, k a time-out.
 */
public final class k {
    public static final BillingResult e = BillingResult.of(5);
    public static final BillingResult f = BillingResult.of(-2);
    public static final BillingResult g = BillingResult.of(-2);
    public static final BillingResult i = BillingResult.of(0);
    public static final BillingResult j = BillingResult.of(-1);
    public static final BillingResult k = BillingResult.of(-3);
    public static final BillingResult l = BillingResult.of(-2);
    public static final BillingResult m = BillingResult.of(-2);
}
