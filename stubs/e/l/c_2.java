/*
 * Bridge: DataBindingUtil's layout-to-binding mapper (the app's DataBinderMapperImpl) under the
 * short name that the decompiled files call: b binds one root view, c several.
 */
package e.l;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class c_2 {
    public final DataBinderMapper mapper = new DataBinderMapperImpl();

    public ViewDataBinding b(d_2 component, View root, int layoutId) {
        return mapper.getDataBinder((DataBindingComponent) component, root, layoutId);
    }

    public ViewDataBinding c(d_2 component, View[] roots, int layoutId) {
        return mapper.getDataBinder((DataBindingComponent) component, roots, layoutId);
    }
}
