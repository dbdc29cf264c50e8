package app.history;

import app.history.item.HistoryItem;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import e.p.p;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.List;
import java.util.Objects;

/**
 * Exposes the history items and a busy flag, each created lazily on first access.
 */
public final class HistoryViewModel extends ViewModel {

    public final Lazy items;
    public final Lazy busy;

    public static final p getBusy(HistoryViewModel viewModel) {
        return (p) viewModel.busy.getValue();
    }
    public HistoryViewModel() {

        // Touching the items for the first time also starts loading the data, so loading begins
        // only when something reads them.
        items = LazyKt.lazy(new ItemsLiveDataInit());
        busy = LazyKt.lazy(FlagLiveDataInit.instance);
    }

    final class ItemsLiveDataInit extends Lambda<p<List<HistoryItem>>> implements Function0<p<List<HistoryItem>>> {
        @Override
        public p<List<HistoryItem>> invoke() {
            p<List<HistoryItem>> liveData = new p<>();
            HistoryViewModel viewModel = HistoryViewModel.this;
            Objects.requireNonNull(viewModel);
            // The live data is returned at once and empty; the refresh coroutine fills it later.
            // It is posted to the main thread rather than run at once: it reads items, and a
            // query that needs no suspension would read them before this returns, making a second
            // live data that the lazy then drops.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new RefreshDataCoroutine(viewModel, null));
            return liveData;
        }
        public ItemsLiveDataInit() {
            super(0);
        }
    }

    /**
     * Creates the busy flag's live data with no initial value.
     */
    public static final class FlagLiveDataInit extends Lambda<p<Boolean>> implements Function0<p<Boolean>> {
        public static final FlagLiveDataInit instance = new FlagLiveDataInit();
        @Override
        public p<Boolean> invoke() {
            return new p();
        }
        public FlagLiveDataInit() {
            super(0);
        }
    }


}
