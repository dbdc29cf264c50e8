/*
 * Stand-in for one SKU of a billing query.
 */
package f.c.a.a;

public final class l {
    public final String a;

    public l(String sku) {
        this.a = sku;
    }
}
