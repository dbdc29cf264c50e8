package app.history;

import app.history.item.HistoryItem;

import e.p.p;
import e.p.w;

import h.m.b.h_2;

import java.util.List;
import java.util.Objects;

/**
 * Exposes the history items and a busy flag, each created lazily on first access.
 */
public final class HistoryViewModel extends w {

    public final h.b items;
    public final h.b busy;

    public static final p getBusy(HistoryViewModel viewModel) {
        return (p) viewModel.busy.getValue();
    }
    public HistoryViewModel() {

        // Touching the items for the first time also starts loading the data, so loading begins
        // only when something reads them.
        items = f.e.b.c.a.M(new ItemsLiveDataInit());
        busy = f.e.b.c.a.M(FlagLiveDataInit.instance);
    }

    final class ItemsLiveDataInit extends h_2 implements h.m.a.a<p<List<? extends HistoryItem>>> {
        @Override
        public Object a() {
            p<List<HistoryItem>> liveData = new p<>();
            HistoryViewModel viewModel = HistoryViewModel.this;
            Objects.requireNonNull(viewModel);
            // The live data is returned at once and empty; the refresh coroutine fills it later.
            f.e.b.c.a.K(e.i.b.e_2.A(viewModel), null, null, new RefreshDataCoroutine(viewModel, null), 3, null);
            return liveData;
        }
        public ItemsLiveDataInit() {
            super(0);
        }
    }

    /**
     * Creates the busy flag's live data with no initial value.
     */
    public static final class FlagLiveDataInit extends h_2 implements h.m.a.a<p<Boolean>> {
        public static final FlagLiveDataInit instance = new FlagLiveDataInit();
        @Override
        public Object a() {
            return new p();
        }
        public FlagLiveDataInit() {
            super(0);
        }
    }


}
