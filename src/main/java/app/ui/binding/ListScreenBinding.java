/*
 * Declares the data-binding class for a list screen: it keeps the ad container, toolbar, progress
 * bar and recycler view passed in by the subclass, plus the HistoryViewModel variable that
 * setViewModel assigns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.history.HistoryViewModel;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 界面绑定
 */
public abstract class ListScreenBinding extends ViewDataBinding {


  public HistoryViewModel viewModel;


  public final RelativeLayout adContainer;
  public final Toolbar appToolbar;
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;


  /**
   * The AppBarLayout argument is accepted but not kept in a field; localFieldCount goes straight
   * to ViewDataBinding.
   */
  public ListScreenBinding(Object obj, View view, int localFieldCount, RelativeLayout adContainer, Toolbar appToolbar, AppBarLayout appBarLayout, ProgressBar progressBar, RecyclerView recyclerView) {
    super(obj, view, localFieldCount);
    this.adContainer  = adContainer;
    this.appToolbar   = appToolbar;
    this.progressBar  = progressBar;
    this.recyclerView = recyclerView;
  }


  public abstract void setViewModel(HistoryViewModel historyViewModel);
}
