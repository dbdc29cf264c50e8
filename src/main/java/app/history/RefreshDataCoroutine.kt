package app.history

import androidx.lifecycle.MutableLiveData
import app.database.DatabaseProvider
import app.history.item.HistoryItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The block that HistoryViewModel launches when its items are first read; the completion
 * argument is not used.
 */
class RefreshDataCoroutine(private val viewModel: HistoryViewModel, completion: Continuation<Unit>?) : (CoroutineScope, Continuation<Unit>) -> Any?
{
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>) = suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend operator fun invoke()
    {
        HistoryViewModel.getBusy(viewModel).value = true
        // Loads the records before the mapping work moves off the caller's dispatcher.
        val data = DatabaseProvider.getDetectionDao().getAll(false)
        // Grouping the records into day headers and rows is done on the Default dispatcher to
        // keep it off the UI thread.
        (viewModel.items.value as MutableLiveData<List<HistoryItem>>).value = withContext(Dispatchers.Default) {
            @Suppress("UNCHECKED_CAST")
            ConvertHistoryItemsCoroutine(data, null).invokeSuspend(Unit) as List<HistoryItem>
        }
        HistoryViewModel.getBusy(viewModel).value = false
    }
}
