/*
 * Base for WebcamsActivity that injects the activity's dependencies once its Context becomes
 * available, by casting the activity component to WebcamsActivity_GeneratedInjector and calling
 * injectWebcamsActivity.
 */
package com.milatro.app.ui.webcams;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.milatro.app.activity.SubActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_WebcamsActivity extends SubActivity {
    /**
     * Makes inject() do its work at most once, however many times it is reached.
     */
    private boolean injected4 = false;
    Hilt_WebcamsActivity() {
        _initHiltInternal4();
    }
    private void _initHiltInternal4() {
        // Registered in the constructor so injection runs as soon as the Context arrives, which
        // ComponentActivity dispatches at the start of onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
    @Override
    protected void inject() {
        if (!injected4) {
            injected4 = true;
            ((WebcamsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWebcamsActivity(((WebcamsActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
