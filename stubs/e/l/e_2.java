/*
 * Bridge: androidx.databinding.DataBindingUtil under the short name that the decompiled files
 * read; a is its mapper.
 */
package e.l;

public final class e_2 {
    public static final c_2 a = new c_2();

    private e_2() {
    }
}
