/*
 * Maps the activity_history layout to ListScreenBindingImpl. The single-view overload binds only
 * when the layout id and the root view's tag both match, getLayoutId turns that tag back into the
 * layout id, and binding id 1 is named viewModel. Any other layout, tag or id yields null or 0.
 */
package androidx.databinding;

import android.view.View;

import app.ui.binding.ListScreenBindingImpl;

import com.evsalia.cameralocker.R;

/**
 * The layout-to-binding map that the binding compiler would generate, written by hand:
 * activity_history binds to ListScreenBindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_history && "layout/activity_history_0".equals(view.getTag())) {
            return new ListScreenBindingImpl(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A layout with more than one root view is not bound; a single root goes through the
        // one-view overload.
        return views.length == 1 ? getDataBinder(bindingComponent, views[0], layoutId) : null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/activity_history_0".equals(tag) ? R.layout.activity_history : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 1 ? "viewModel" : null;
    }
}
