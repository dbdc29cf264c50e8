/*
 * Stand-in for the billing library's consume parameters: a is the purchase token.
 */
package f.c.a.a;

public final class ConsumeParams {
    public String a;
}
