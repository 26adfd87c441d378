/*
 * Disposes the RxJava subscription it was built with when the observed lifecycle reaches
 * ON_DESTROY, and ignores every other event. Callers must register it with a Lifecycle.
 */
package mh.qiqu.cy.network;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

/**
 * 解除rxJava
 */
public class DisposeLifecycleEventObserver implements LifecycleEventObserver {

    private static final String TAG = "DisposeLifecycleEventObserver";

    /**
     * Holding the Disposable weakly keeps this observer from extending its life. If it was already
     * collected, ON_DESTROY does nothing.
     */
    private WeakReference<Disposable> disposableWeakReference;

    public DisposeLifecycleEventObserver(Disposable disposable) {
        this.disposableWeakReference = new WeakReference<>(disposable);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_DESTROY:
                if (disposableWeakReference != null) {
                    Disposable disposable = disposableWeakReference.get();
                    if (disposable != null) {
                        disposable.dispose();
                        Log.d(TAG, "dispose");
                    }
                }
                break;
            default:
                break;
        }
    }

}
