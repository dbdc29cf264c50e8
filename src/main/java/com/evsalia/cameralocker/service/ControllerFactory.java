package com.evsalia.cameralocker.service;

import app.camera.CameraGuardBase;
import app.camera.CameraGuardProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the shared guard for lazy fields in this package. Every call returns
 * CameraGuardProvider.get(), so holders share whatever instance it hands out.
 */
public final class ControllerFactory extends Lambda implements Function0<CameraGuardBase> {
    public static final ControllerFactory INSTANCE = new ControllerFactory();

    public ControllerFactory() {
        super(0);
    }

    @Override
    public CameraGuardBase invoke() {
        CameraGuardProvider provider = CameraGuardProvider.INSTANCE;
        return CameraGuardProvider.get();
    }
}
