/*
 * Filter registered under a fixed name that matches a response or recovery message only when its
 * timeout mode is REQUIRED or OPTIONAL. It reports itself as not cacheable.
 */
package com.ixlevan;

public final class RequirementChecker extends ContextFilter {
    public RequirementChecker(LabelProvider provider) {
        super(StringConstants.FILTER_NAME, provider);
    }

    @Override
    public boolean matches(ResponseData2 from) {
        // A null response or a null modeTimeout gives a null mode, which matches nothing.
        RequirementLevel t = (from == null || from.modeTimeout == null) ? null : from.modeTimeout.getMode();

        return t == RequirementLevel.REQUIRED || t == RequirementLevel.OPTIONAL;
    }

    @Override
    public boolean matches(RecoveryActionMessage message) {
        if (message != null) {
            // Expects getStartPerformRecovery() and getTimeout() to return non-null values for any
            // non-null message.
            RequirementLevel mode = message.getStartPerformRecovery().getTimeout().getMode();

            return mode == RequirementLevel.REQUIRED || mode == RequirementLevel.OPTIONAL;
        }
        return false;
    }

    @Override
    public boolean isCacheable() {
        return false;
    }

}
