package com.ixlevan.encap.android.client.api;

public interface EncapController {

    /**
     * States are grouped by operation, and isOperationInProgress below decides which of them block
     * new work.
     */
    static public enum State {
        INITIALIZING,

        READY,

        PROCESSING_CANCEL_SESSION,
        ERROR_CANCEL_SESSION,

        PROCESSING_LOAD_CONFIG,
        ERROR_LOAD_CONFIG,

        AWAITING_START_ACTIVATION,
        PROCESSING_START_ACTIVATION,

        AWAITING_FINISH_ACTIVATION,
        PROCESSING_AUTH_METHOD_ACTIVATION,
        PROCESSING_FINISH_ACTIVATION,
        FINISHED_ACTIVATION,
        ERROR_ACTIVATION,

        PROCESSING_START_AUTHENTICATION,

        AWAITING_FINISH_AUTHENTICATION,
        PROCESSING_AUTH_METHOD_AUTHENTICATION,
        PROCESSING_FINISH_AUTHENTICATION,
        FINISHED_AUTHENTICATION,
        ERROR_AUTHENTICATION,

        PROCESSING_START_ADD_OR_UPDATE_RECOVERY,
        AWAITING_FINISH_ADD_OR_UPDATE_RECOVERY,
        PROCESSING_FINISH_ADD_OR_UPDATE_RECOVERY,
        FINISHED_ADD_OR_UPDATE_RECOVERY,
        ERROR_ADD_OR_UPDATE_RECOVERY,

        PROCESSING_START_RECOVERY,
        AWAITING_FINISH_RECOVERY,
        PROCESSING_AUTH_METHOD_RECOVERY,
        PROCESSING_FINISH_RECOVERY,
        FINISHED_RECOVERY,
        ERROR_RECOVERY,

        PROCESSING_START_DELETE_RECOVERY,
        AWAITING_FINISH_DELETE_RECOVERY,
        PROCESSING_FINISH_DELETE_RECOVERY,
        FINISHED_DELETE_RECOVERY,
        ERROR_DELETE_RECOVERY,

        PROCESSING_DEACTIVATION,
        ERROR_DEACTIVATION,
        FINISHED_DEACTIVATION;

        /**
         * True only for the PROCESSING states listed below. A new PROCESSING state must be added
         * here, or it reports false like the AWAITING, FINISHED and ERROR states.
         */
        public boolean isOperationInProgress() {
            switch (this) {
                case PROCESSING_CANCEL_SESSION:
                case PROCESSING_LOAD_CONFIG:

                case PROCESSING_START_ACTIVATION:
                case PROCESSING_FINISH_ACTIVATION:
                case PROCESSING_AUTH_METHOD_ACTIVATION:

                case PROCESSING_START_AUTHENTICATION:
                case PROCESSING_FINISH_AUTHENTICATION:
                case PROCESSING_AUTH_METHOD_AUTHENTICATION:

                case PROCESSING_START_ADD_OR_UPDATE_RECOVERY:
                case PROCESSING_FINISH_ADD_OR_UPDATE_RECOVERY:

                case PROCESSING_START_RECOVERY:
                case PROCESSING_AUTH_METHOD_RECOVERY:
                case PROCESSING_FINISH_RECOVERY:

                case PROCESSING_START_DELETE_RECOVERY:
                case PROCESSING_FINISH_DELETE_RECOVERY:

                    return true;
                default:
                    return false;
            }
        }
    }

    void setConfig(EncapConfig config);

    /**
     * Start an authentication session.
     */
    void startAuthentication(AsyncCallback callback);
    /**
     * wipeServer is passed through with the callback, and its effect is decided by the
     * implementation.
     */
    void deactivate(boolean wipeServer, AsyncCallback callback);

    boolean isOperationInProgress();
    /**
     * Asks about one specific AuthMethod, so each factor combination is checked separately.
     */
    boolean isActivated(AuthMethod authMethod);

    void startActivation(CharSequence emailOrPhone, AsyncCallback callback);

    void finishActivation(ActivationParameter activationParameter, AsyncCallback callback);

    void finishAuthentication(AuthParameter authParameter, AsyncCallback callback);

    void cancelSession(AsyncCallback callback);
}
