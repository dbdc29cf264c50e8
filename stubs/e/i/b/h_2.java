/*
 * Bridge: androidx.core.app.NotificationCompat.Builder under the short name that the decompiled
 * files build with: c sets the text, d the title, b auto-cancel; the fields g (content intent),
 * h (priority), k (colour) and n.icon (small icon) are handed on when the notification is built.
 */
package e.i.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class h_2 extends NotificationCompat.Builder {
    public PendingIntent g;
    public int h;
    public int k;
    public final Notification n = new Notification();

    public h_2(Context context, String channelId) {
        super(context, channelId);
    }

    public h_2 b(boolean autoCancel) {
        setAutoCancel(autoCancel);
        return this;
    }

    public h_2 c(CharSequence text) {
        setContentText(text);
        return this;
    }

    public h_2 d(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    @Override
    public Notification build() {
        setSmallIcon(n.icon);
        setContentIntent(g);
        setPriority(h);
        setColor(k);
        return super.build();
    }
}
