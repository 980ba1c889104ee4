package com.pelreza;

import io.reactivex.Scheduler;

/**
 * Allow providing different types of {@link Scheduler}s.
 */
public interface SchedulerProvider {
  /**
   * Callers pick a scheduler by kind of work, so implementations can be swapped.
   */
  Scheduler computation();

  Scheduler io();

  Scheduler ui();
}
