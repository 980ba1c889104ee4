package com.ixlevan;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs session init and reset in call order on a background thread.
 */
public final class AsyncDispatcher {
    public final ClientConfig config;
    public SessionStateBase listener;
    private final ThreadPoolExecutor executor;

    public AsyncDispatcher(ClientConfig clientConfig) {
        this.config = clientConfig;
        this.executor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        this.executor.allowCoreThreadTimeOut(true);
    }

    public final void attach(SessionStateBase sessionStateBase) {
        this.listener = sessionStateBase;
        // Config is copied on the worker just before onInit, so onInit sees it.
        this.executor.execute(() -> {
            sessionStateBase.copyFrom(this.config);
            runInit(this, sessionStateBase);
        });
    }

    public final void detach(SessionStateBase sessionStateBase) {
        // Runs on the same worker, after any pending init.
        this.executor.execute(() -> {
            sessionStateBase.copyFrom(this.config);
            runReset(this, sessionStateBase);
        });
    }

    public static final void runReset(AsyncDispatcher dispatcher, SessionStateBase sessionStateBase) {
        sessionStateBase.onReset();
    }

    public static final void runInit(AsyncDispatcher dispatcher, SessionStateBase sessionStateBase) {
        sessionStateBase.onInit();
    }
}
