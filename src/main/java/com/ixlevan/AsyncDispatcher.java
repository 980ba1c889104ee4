package com.ixlevan;

/**
 * Runs session init and reset on new background threads.
 */
public final class AsyncDispatcher {
    public final ClientConfig config;
    public SessionStateBase listener;

    public AsyncDispatcher(ClientConfig clientConfig) {
        this.config = clientConfig;
    }

    public final void attach(SessionStateBase sessionStateBase) {
        this.listener = sessionStateBase;
        // Config is copied before the thread starts, so onInit sees it.
        sessionStateBase.copyFrom(this.config);
        new Thread(() -> runInit(this, sessionStateBase)).start();
    }

    public final void detach(SessionStateBase sessionStateBase) {
        // Each call starts its own thread, and nothing orders it against a pending init.
        sessionStateBase.copyFrom(this.config);
        new Thread(() -> runReset(this, sessionStateBase)).start();
    }

    public static final void runReset(AsyncDispatcher dispatcher, SessionStateBase sessionStateBase) {
        sessionStateBase.onReset();
    }

    public static final void runInit(AsyncDispatcher dispatcher, SessionStateBase sessionStateBase) {
        sessionStateBase.onInit();
    }
}
