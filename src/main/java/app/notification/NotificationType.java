/*
 * Describes two notification kinds, each with a fixed numeric id and its own createNotification.
 * Both start from getBaseBuilder, which hands the app name, notification icon, app colour and a
 * PendingIntent for the app's launch activity to a builder created with the constant's name.
 * ForegroundService then replaces that PendingIntent with one opening MainActivity and adds the
 * foreground service text; DetectUsingCamera only adds its own text.
 */
package app.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.evsalia.cameralocker.R;
import com.evsalia.cameralocker.ui.MainActivity;

import e.i.b.h_2;

import h.m.b.g_2;

/**
 * 通知类型
 */
public enum NotificationType {
  /**
   * 前台服务
   */
  ForegroundService(1) {
    @Override
    public h_2 createNotification(Context context) {
      g_2.d(context, "context");
      //创建通知界面
      h_2 builder = getBaseBuilder(context);
      //设置内容文本
      builder.c(context.getString(R.string.noti_foreground_service_title));
      //点击通知打开主界面
      g_2.d(context, "context");
      // The constant's id, 1 here, is the request code, so this PendingIntent stays distinct from
      // the other constant's.
      PendingIntent activity = PendingIntent.getActivity(context, this.id, new Intent(context, MainActivity.class), 0);
      g_2.c(activity, "getActivity(\n            context,\n            id,\n            Intent(context, MainActivity::class.java),\n            0\n        )");
      // Overwrites the launch-activity PendingIntent that getBaseBuilder stored in the same field.
      builder.g = activity;
      builder.b(false);
      g_2.c(builder, "getBaseBuilder(context)\n                .setContentText(context.getString(R.string.noti_foreground_service_title))\n                .setContentIntent(getMainPendingIntent(context))\n                .setAutoCancel(false)");
      return builder;
    }
  },
  /**
   * 使用相机
   */
  DetectUsingCamera(2) {
    @Override
    public h_2 createNotification(Context context) {
      g_2.d(context, "context");
      h_2 builder = getBaseBuilder(context);
      builder.c(context.getString(R.string.noti_detect_using_camera_text));
      g_2.c(builder, "getBaseBuilder(context)\n                .setContentText(context.getString(R.string.noti_detect_using_camera_text))");
      return builder;
    }
  };

  /**
   * Set from the constructor argument, 1 for ForegroundService and 2 for DetectUsingCamera, and
   * used as the PendingIntent request code.
   */
  public final int id;

  NotificationType(int uniqueId) {
    this.id = uniqueId;
  }

  /**
   * 创建通知
   */
  public abstract h_2 createNotification(Context context);

  public final h_2 getBaseBuilder(Context context) {
    g_2.d(context, "context");
    // The constant's name(), such as "ForegroundService", is the second constructor argument, so
    // each kind passes its own value there.
    h_2 builder = new h_2(context, name());
    builder.n.icon = R.drawable.ic_notification;
    builder.d(context.getString(R.string.app_name));
    builder.h = 0;
    g_2.d(context, "context");
    PendingIntent launchIntentForPackage = PendingIntent.getActivity(context, this.id, context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()), 0);
    g_2.c(launchIntentForPackage, "getActivity(\n            context,\n            id,\n            context.packageManager.getLaunchIntentForPackage(context.packageName),\n            0\n        )");
    builder.g = launchIntentForPackage;
    builder.k = context.getColor(R.color.colorPrimary);
    builder.b(true);
    
    g_2.c(builder, "Builder(context, getChannel())\n            .setSmallIcon(R.drawable.ic_notification)\n            .setContentTitle(context.getString(R.string.app_name))\n            .setPriority(NotificationCompat.PRIORITY_DEFAULT)\n            .setContentIntent(getDefaultPendingIntent(context))\n            .setColor(context.getColor(R.color.colorPrimary))\n            .setAutoCancel(true)");
    return builder;
  }


}
