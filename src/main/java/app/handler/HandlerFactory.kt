/*
 * Provides a main-thread coroutine dispatcher backed by an asynchronous Handler, reached through
 * reflection for each API range.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.android.HandlerDispatcher as HandlerBase
import kotlinx.coroutines.android.asCoroutineDispatcher

object HandlerFactory {

  /**
   * Any exception while building the dispatcher leaves it null, so callers must handle a missing
   * dispatcher.
   */
  val handler: HandlerBase? = runCatching {
    createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher(null)
  }.getOrNull()

  // Below API 28 the async handler comes from the hidden (Looper, Callback, Boolean) constructor.
  fun createHandler(looper: Looper, async: Boolean) =
    when {
      // Synchronous requests skip reflection entirely.
      !async -> Handler(looper)
      Build.VERSION.SDK_INT >= 28 -> Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        .invoke(null, looper) as Handler
      else -> try {
        Handler::class.java.getDeclaredConstructor(
          Looper::class.java,
          Handler.Callback::class.java,
          Boolean::class.javaPrimitiveType
        ).newInstance(
          looper, null, true
        )
      } catch (e: NoSuchMethodException) {
        // Only a missing constructor falls back to an ordinary synchronous handler. Other
        // reflection errors propagate to the caller.
        Handler(looper)
      }
    }
}
