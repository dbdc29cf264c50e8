/*
 * Clears the detection history: it raises the view model's busy flag, deletes every record through
 * the DAO, publishes an empty item list, then lowers the flag.
 */
package app.history

import androidx.lifecycle.MutableLiveData
import app.database.DatabaseProvider
import app.history.item.HistoryItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The block that ClearHistoryClickListener launches in the view model's scope; the completion
 * argument is not used.
 */
class ClearHistoryCoroutine(private val viewModel: HistoryViewModel, completion: Continuation<Unit>?) : (CoroutineScope, Continuation<Unit>) -> Any?
{
    /**
     * Fits the class to the launch block signature by starting the suspend invoke on the given
     * continuation, returning COROUTINE_SUSPENDED if it suspends.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>) = suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend operator fun invoke()
    {
        HistoryViewModel.getBusy(viewModel).value = true
        DatabaseProvider.getDetectionDao().deleteAll()
        (viewModel.items.value as MutableLiveData<List<HistoryItem>>).value = emptyList()
        HistoryViewModel.getBusy(viewModel).value = false
    }
}
