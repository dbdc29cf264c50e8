package app.history

import android.graphics.BitmapFactory
import app.database.DatabaseProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

inline class RefreshDataCoroutine(private val viewModel: HistoryViewModel)
{
    suspend operator fun invoke()
    {
        viewModel.busy.value = true
        // Loads the records before the mapping work moves off the caller's dispatcher.
        val data = DatabaseProvider.getDetectionDao().getAll(false)
        // Decoding bitmaps for every record is done on the Default dispatcher to keep it off the
        // UI thread.
        viewModel.items.value = withContext(Dispatchers.Default) {
            data.map {
                val icon = BitmapFactory.decodeFile(it.files)
                val timestamp = it.timestamp
                val cacheItem = CacheItem(timestamp, icon)
                HistoryItem(
                    cacheItem, {
                        viewModel.navigateToResult(timestamp)
                    }
                )
            }.toList()
        }
        viewModel.busy.value = false
    }
}
