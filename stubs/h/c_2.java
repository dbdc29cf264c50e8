/*
 * Bridge: kotlin.NoWhenBranchMatchedException under the short name that the decompiled files throw.
 */
package h;

import kotlin.NoWhenBranchMatchedException;

public final class c_2 extends NoWhenBranchMatchedException {
}
