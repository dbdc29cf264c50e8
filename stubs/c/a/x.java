/*
 * Bridge: kotlinx.coroutines.CoroutineScope under the short name that the decompiled files declare.
 */
package c.a;

import kotlinx.coroutines.CoroutineScope;

public interface x extends CoroutineScope {
}
