/*
 * Bridge: kotlin.Lazy under the short name that the decompiled files declare.
 */
package h;

public interface b<T> extends kotlin.Lazy<T> {
}
