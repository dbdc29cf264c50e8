package androidx.databinding;

/**
 * The binding component that the binding compiler would generate; this app's layouts use no
 * binding adapters, so it declares none.
 */
public interface DataBindingComponent extends e.l.d_2 {
}
