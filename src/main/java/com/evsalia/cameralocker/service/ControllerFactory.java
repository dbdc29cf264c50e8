package com.evsalia.cameralocker.service;

import app.camera.CameraGuardBase;
import app.camera.DevicePolicyHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the shared guard for lazy fields in this package. Every call returns
 * DevicePolicyHolder.getPolicy(), so holders share whatever instance it hands out.
 */
public final class ControllerFactory extends Lambda<CameraGuardBase> implements Function0<CameraGuardBase> {
    public static final ControllerFactory INSTANCE = new ControllerFactory();

    public ControllerFactory() {
        super(0);
    }

    @Override
    public CameraGuardBase invoke() {
        return DevicePolicyHolder.getPolicy();
    }
}
