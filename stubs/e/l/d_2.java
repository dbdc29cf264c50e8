/*
 * Bridge: androidx.databinding.DataBindingComponent under the short name that the decompiled
 * binding takes; the app's DataBindingComponent extends it.
 */
package e.l;

public interface d_2 {
}
