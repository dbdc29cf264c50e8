/*
 * Stand-in for the billing library's result: a is the response code (0 OK, 1 user cancelled,
 * 5 developer error, 8 item not owned, -1 disconnected, -2 not supported, -3 timed out).
 */
package f.c.a.a;

public final class BillingResult {
    public int a;

    public static BillingResult of(int responseCode) {
        BillingResult result = new BillingResult();
        result.a = responseCode;
        return result;
    }
}
