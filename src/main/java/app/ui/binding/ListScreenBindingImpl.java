/*
 * Binds a HistoryViewModel's busy state to the progress bar's visibility through bits in
 * mDirtyFlags: 1 marks a change in the observed busy LiveData, 2 a newly set view model and 4 a
 * full rebind. Setters and change callbacks set bits under the object lock and request a rebind;
 * executeBindings takes and clears the bits, then shows or hides the bar.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.history.HistoryViewModel;

import com.evsalia.cameralocker.R;
import com.google.android.material.appbar.AppBarLayout;

import e.l.d_2;
import e.p.p;

public class ListScreenBindingImpl extends ListScreenBinding {

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  public final ConstraintLayout rootLayout;

  static {
    // Maps layout view ids to slots of the array from mapBindings; slot 0 is the root layout and
    // slot 1 the progress bar, as the constructor reads them.
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.appbar, 2);
    sViewsWithIds.put(R.id.app_toolbar, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.ad_view_container, 5);
  }

  public ListScreenBindingImpl(d_2 bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view));
  }

  private ListScreenBindingImpl(d_2 bindingComponent, View view,  Object[] objArr) {
    super(bindingComponent, view, 1, (RelativeLayout) objArr[5], (Toolbar) objArr[3], (AppBarLayout) objArr[2], (ProgressBar) objArr[1], (RecyclerView) objArr[4]);
    this.mDirtyFlags = -1;
    ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
    this.rootLayout = constraintLayout;
    constraintLayout.setTag(null);
    this.progressBar.setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Bit 4 lies inside the mask 7, so the first binding pass updates the progress bar.
      this.mDirtyFlags = 4;
    }
    requestRebind();
  }

  private static  Object[] mapBindings(d_2 bindingComponent, View view) {
    Object[] bindings = ViewDataBinding.mapBindings((DataBindingComponent) bindingComponent, view, 6, null, sViewsWithIds);
    return bindings;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and clearing in one locked step lets changes that arrive during binding set bits
      // for the next pass.
      dirtyFlags       = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    HistoryViewModel viewModel = this.viewModel;
    int visibility = 0;
    if ((dirtyFlags & 7) != 0) {
      LiveData busyData = null;
      if (viewModel != null) {
        busyData = (p) viewModel.busy.getValue();
      }
      // Registers the busy LiveData as local field 0, so its later changes reach onFieldChange and
      // set bit 1.
      updateLiveDataRegistration(0, busyData);
      Boolean busy = null;
      if (busyData != null) {
        busy = (Boolean) busyData.getValue();
      }
      // A missing view model or busy value counts as not busy.
      boolean booleanValue = busy != null && busy;
      if ((dirtyFlags & 7) != 0) {
        dirtyFlags |= booleanValue ? 16 : 8;
      }
      // Visibility stays 0 (View.VISIBLE) while busy and becomes 8 (View.GONE) otherwise; e.g.
      // after setViewModel sets bit 2 while busy is false, the bar is hidden.
      if (!booleanValue) {
        visibility = 8;
      }
    }
    if ((dirtyFlags & 7) != 0) {
      this.progressBar.setVisibility(visibility);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 1 is the viewModel variable.
    if (variableId != 1) {
      return false;
    }
    setViewModel((HistoryViewModel) variable);
    return true;
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a change of the busy LiveData, local field 0 with field id 0, marks bit 1.
    if (localFieldId != 0) {
      return false;
    }
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      this.mDirtyFlags = 1 | this.mDirtyFlags;
    }
    return true;
  }

  @Override
  public void setViewModel(HistoryViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.mDirtyFlags = 2 | this.mDirtyFlags;
    }
    // Notifies listeners of variable 1, the id setVariable accepts, before scheduling the rebind.
    notifyPropertyChanged(1);
    requestRebind();
  }
}
