/*
 * Base for DeepLinkActivity that runs dependency injection as soon as the activity's context is
 * available. The constructor registers a listener, and the listener calls inject(). inject()
 * fetches the activity's component and hands this instance, cast to DeepLinkActivity, to
 * DeepLinkActivity_GeneratedInjector.
 */
package com.milatro.app.ui.deeplink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.milatro.app.activity.SubActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeepLinkActivity extends SubActivity
{
    /**
     * Guards inject(). It turns true before the injector runs, so a repeated context callback or a
     * direct call does nothing.
     */
    private boolean injected2 = false;

    Hilt_DeepLinkActivity()
    {
        super();
        _registerOnContextAvailableListener();
    }

    private void _registerOnContextAvailableListener()
    {
        this.addOnContextAvailableListener(
            new OnContextAvailableListener()
            {
                @Override
                public void onContextAvailable(Context context)
                {
                    inject();
                }
            });
    }

    @Override
    protected void inject()
    {
        // The instance must also be a GeneratedComponentManagerHolder and a DeepLinkActivity, or
        // the casts below throw.
        if (! this.injected2)
        {
            this.injected2 = true;

            ((DeepLinkActivity_GeneratedInjector)
                ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent())
                    .injectDeepLinkActivity((DeepLinkActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
