/*
 * Prefixes each debug log message with the current thread's name, as "[main] message".
 */
package com.milatro.app.logging;

import timber.log.Timber;

public class ThreadDebugTree extends Timber.DebugTree
{
    @Override
    protected void log(int priority, String tag, String message, Throwable t)
    {
        super.log(priority, tag, "[" + Thread.currentThread().getName() + "] " + message, t);
    }
}
