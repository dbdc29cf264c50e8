/*
 * Builds and posts notifications for NotificationType values through a shared context that must be
 * assigned first. showNotification builds via buildNotification and posts under the type's id, so
 * a newer notification of one type replaces the one shown. From Android O, each build also
 * registers a channel named after the type.
 */
package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

object NotificationHelper {
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    fun showNotification(
        notificationProvider: NotificationType,
        title: String? = null,
        text: String? = null
    ) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification =
            buildNotification(
                notificationProvider,
                title,
                text
            )
        notificationManager.notify(notificationProvider.id, notification)
    }

    fun buildNotification(
        notificationProvider: NotificationType,
        title: String? = null,
        text: String? = null
    ): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: String = notificationProvider.name
            // Only DetectUsingCamera gets high importance; every other type gets default.
            val importance = when (notificationProvider) {
                NotificationType.DetectUsingCamera -> NotificationManager.IMPORTANCE_HIGH
                else -> NotificationManager.IMPORTANCE_DEFAULT
            }
            val channel = NotificationChannel(
                name, name, importance
            )
            channel.description = name
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        val builder = notificationProvider.createNotification(context)
        // A null title or text leaves the builder's value from createNotification unchanged.
        if (title != null) builder.setContentTitle(title)
        if (text != null) builder.setContentText(text)
        return builder.build()
    }
}
