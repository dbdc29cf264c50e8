package app.history

import app.database.DatabaseProvider

inline class DeleteHistoryCoroutine(private val viewModel: HistoryViewModel)
{
    suspend operator fun invoke()
    {
        // Busy stays true until the list is cleared, so the UI can block input meanwhile.
        viewModel.busy.value = true
        DatabaseProvider.getDetectionDao().deleteAll()
        viewModel.items.value = emptyList()
        viewModel.busy.value = false
    }
}
