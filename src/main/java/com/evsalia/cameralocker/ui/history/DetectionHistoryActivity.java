/*
 * Shows the detection history list. The view model is created lazily through ViewModelLazy from
 * this activity's store and default factory. onCreate inflates the layout, binds it to the view
 * model and lifecycle, and sets up the RecyclerView with the lazy HistoryAdapter and a divider. It
 * also loads a banner and hooks a HistoryObserver to the view model's items. The delete menu item
 * asks for confirmation before ClearHistoryClickListener runs, and onDestroy drops the binding
 * reference.
 */
package com.evsalia.cameralocker.ui.history;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.banner.BannerAdLoader;

import app.history.ClearHistoryClickListener;
import app.history.DismissDialogListener;
import app.history.HistoryObserver;
import app.history.HistoryViewModel;
import app.history.adapter.HistoryAdapter;
import app.ui.binding.ListScreenBinding;

import com.evsalia.cameralocker.R;

import e.l.c_2;
import e.l.e_2;
import e.p.p;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

public final class DetectionHistoryActivity extends AppCompatActivity {
    /**
     * Nothing is built until getViewModel is first called. onCreate makes that call after
     * super.onCreate, when the Application is attached, so ViewModelFactoryProvider's check
     * passes; the creation extras are empty.
     */
    public final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HistoryViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), () -> CreationExtras.Empty.INSTANCE);
    public final Lazy historyAdapter;
    /**
     * Null before onCreate, after onDestroy, and whenever no binding was obtained.
     */
    public ListScreenBinding historyBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c_2 mapper = e_2.a;
        this.setContentView(R.layout.activity_history);
        // Must come after setContentView, because getHistoryBinding reads the children that call
        // placed in the content frame.
        ListScreenBinding binding = this.getHistoryBinding();
        this.historyBinding = binding;
        // With a null binding, the list, ad and toolbar setup is skipped, but the items observer
        // below is still attached.
        if (binding != null) {
            binding.setViewModel(this.getViewModel());

            // Attach the binding to this activity's lifecycle
            // Re-attaching is skipped when this activity is already the owner. Otherwise the old
            // owner's lifecycle observer is removed first, so two lifecycles never drive the
            // binding.
            binding.setLifecycleOwner(this);

            RecyclerView recyclerView = binding.recyclerView;
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            // A fixed size lets RecyclerView skip re-measuring itself when the adapter contents
            // change.
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(this.getHistoryAdapter());
            // Orientation 1 is vertical. If the drawable resource cannot be loaded, the divider
            // keeps its default drawable.
            DividerItemDecoration divider = new DividerItemDecoration(recyclerView.getContext(), 1);
            Drawable drawable = AppCompatResources.getDrawable(recyclerView.getContext(), R.drawable.divider_history_time_line);
            if (drawable != null) {
                divider.setDrawable(drawable);
            }
            recyclerView.addItemDecoration(divider);

            ViewGroup adViewContainer = binding.adContainer;
            adViewContainer.post(new BannerAdLoader(adViewContainer));
            setSupportActionBar(binding.appToolbar);
        }
        ((p) this.getViewModel().items.getValue()).d(this, new HistoryObserver(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_history, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (item.getItemId() == R.id.action_delete) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.label_delete_detection_history);
            builder.setMessage(R.string.dialog_message_delete_detection_history);
            ClearHistoryClickListener clearListener = new ClearHistoryClickListener(this);
            builder.setPositiveButton(android.R.string.ok, clearListener);
            DismissDialogListener dismissListener = DismissDialogListener.instance;
            // Cancel uses the shared DismissDialogListener instance. Only OK clears the history.
            builder.setNegativeButton(android.R.string.cancel, dismissListener);
            builder.create().show();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.historyBinding = null;
    }

    public DetectionHistoryActivity() {
        this.historyAdapter = LazyKt.lazy(HistoryAdapterFactory.INSTANCE);
    }

    public final HistoryViewModel getViewModel() {
        return (HistoryViewModel) this.viewModel.getValue();
    }

    private final HistoryAdapter getHistoryAdapter() {
        return (HistoryAdapter) this.historyAdapter.getValue();
    }

    // Binds to the views that setContentView added to the content frame
    private final ListScreenBinding getHistoryBinding() {
        ViewGroup content = (ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content);
        int childCount = content.getChildCount();
        // count always equals childCount. Exactly one child is passed on its own. Any other count,
        // zero included, passes an array of all children in order; for example, two children give
        // views[0] and views[1].
        int count = childCount + 0;
        ViewDataBinding binding;
        if (count == 1) {
            View child = content.getChildAt(childCount - 1);
            binding = e_2.a.b(null, child, R.layout.activity_history);
        } else {
            View[] views = new View[count];
            for (int i = 0; i < count; i++) {
                views[i] = content.getChildAt(i + 0);
            }
            binding = e_2.a.c(null, views, R.layout.activity_history);
        }

        return (ListScreenBinding) binding;
    }
}
