package com.bririvik.hpremote.activity;

import android.content.Context;
import android.hardware.IConsumerIrService;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * What pressing remote keys needs in a test: an infrared service that has an emitter when
 * {@link #emitter} is set, and a clock for the click throttle that {@link #tick()} moves on.
 */
public class RemoteKeys extends ExternalResource {
    private final TestScheduler clock = new TestScheduler();
    public boolean emitter;

    @Override
    protected void before() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class,
                new IConsumerIrService.Default() {
                    @Override
                    public boolean hasIrEmitter() {
                        return emitter;
                    }
                });
    }

    @Override
    protected void after() {
        RxJavaPlugins.reset();
    }

    /** Past the throttle window, so the next press counts. */
    public void tick() {
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
    }
}
