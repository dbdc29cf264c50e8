/*
 * Stand-in for the billing library's connection listener: a is set up, b is disconnected.
 */
package f.c.a.a;

public interface c_2 {
    void a(BillingResult billingResult);

    void b();
}
