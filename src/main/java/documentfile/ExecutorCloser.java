package documentfile;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorCloser {

    /**
     * Closes an {@link ExecutorService}.
     * <p>Calls {@link ExecutorService#shutdown()} and waits for {@link
     * ExecutorService#awaitTermination} until the executor terminates. <p>If the current thread is
     * interrupted, we attempt a shutdownNow() and wait indefinitely for the executor to
     * terminate again, then resetting the interrupt flag before returning.
     *
     * @param e an executor to close
     */
    public static void close(ExecutorService e) {
        // The common pool cannot be shut down, so it is left untouched.
        if (e == ForkJoinPool.commonPool()) {
            return;
        }

        boolean done = e.isTerminated();
        if (done) {
            return;
        }

        e.shutdown();

        boolean interrupted = false;
        // Waits in one-day slices until the executor terminates. Only the first interrupt triggers
        // shutdownNow; later interrupts just resume waiting.
        while (!done) {
            try {
                done = e.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException ex) {
                if (!interrupted) {
                    e.shutdownNow();
                    interrupted = true;
                }
            }
        }
        // The interrupt swallowed while waiting is restored for the caller.
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
