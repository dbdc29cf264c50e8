/*
 * Bridge: the string-builder helper that the decompiled files call under this short name.
 */
package f.c.b.a;

public final class a {
    private a() {
    }

    /** new StringBuilder(text) */
    public static StringBuilder n(String text) {
        return new StringBuilder(text);
    }
}
