package app.database

import kotlinx.coroutines.launch

/**
 * Inserts this record on the database scope; the caller does not wait for it.
 */
fun DetectionHistory.save() {
    // Returns before the insert runs, so a read made right after may not see the row.
    DatabaseProvider.scope.launch { DatabaseSaveAsyncCoroutine(this@save)() }
}
