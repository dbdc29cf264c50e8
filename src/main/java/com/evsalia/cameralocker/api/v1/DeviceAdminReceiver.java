package com.evsalia.cameralocker.api.v1;

/**
 * The device admin component that lets LegacyDevicePolicy disable the camera below API 29.
 */
public final class DeviceAdminReceiver extends android.app.admin.DeviceAdminReceiver {
}
