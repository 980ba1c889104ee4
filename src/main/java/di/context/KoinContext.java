/*
 * Declares an interface with no methods, whose nested DefaultContext is exposed as a single static
 * INSTANCE.
 */
package di.context;

import org.jetbrains.annotations.NotNull;

public interface KoinContext {

    final class DefaultContext implements KoinContext {

        @NotNull
        public static final DefaultContext INSTANCE = new DefaultContext();
    }
}
