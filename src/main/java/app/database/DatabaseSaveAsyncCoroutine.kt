/*
 * Inserts one detection history record through the detection DAO.
 */
package app.database

inline class DatabaseSaveAsyncCoroutine(private val detectionHistory: DetectionHistory)
{
    suspend operator fun invoke() = DatabaseProvider.getDetectionDao().insert(detectionHistory)

}
