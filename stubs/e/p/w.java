/*
 * Bridge: androidx.lifecycle.ViewModel under the short name that the decompiled files extend.
 */
package e.p;

import androidx.lifecycle.ViewModel;

public abstract class w extends ViewModel {
}
