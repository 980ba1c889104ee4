/*
 * Stand-in for Play Integrity's standard requests, a device service that can't be had here. Preparing is done at
 * once; a token request waits, as for the Play Store's answer, until whoever plays the device answers it: pending()
 * is the request that waits, grant() answers it with a new opaque token. The token carries no verdict (no app,
 * device or licence verdict), so nothing that reads one can take it as a licensed install.
 */
package com.google.android.play.core.integrity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class StandardIntegrityManager {
    private static PendingToken pending;

    StandardIntegrityManager() {
    }

    public Task<StandardIntegrityTokenProvider> prepareIntegrityToken(PrepareIntegrityTokenRequest request) {
        return Tasks.forResult(new StandardIntegrityTokenProvider());
    }

    /** The token request waiting for the device's answer, or null. */
    public static synchronized PendingToken pending() {
        return pending;
    }

    public static final class PendingToken {
        public final String requestHash;
        private final TaskCompletionSource<StandardIntegrityToken> result = new TaskCompletionSource<>();

        PendingToken(String requestHash) {
            this.requestHash = requestHash;
        }

        public void grant() {
            synchronized (StandardIntegrityManager.class) {
                if (pending == this) pending = null;
            }
            result.trySetResult(new StandardIntegrityToken(UUID.randomUUID().toString()));
        }
    }

    public static final class StandardIntegrityTokenProvider {
        public Task<StandardIntegrityToken> request(StandardIntegrityTokenRequest request) {
            PendingToken token = new PendingToken(request.requestHash);
            synchronized (StandardIntegrityManager.class) {
                pending = token;
            }
            return token.result.getTask();
        }
    }

    public static final class StandardIntegrityToken {
        private final String token;

        StandardIntegrityToken(String token) {
            this.token = token;
        }

        public String token() {
            return token;
        }
    }

    public static final class PrepareIntegrityTokenRequest {
        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            public Builder setCloudProjectNumber(long cloudProjectNumber) {
                return this;
            }

            public PrepareIntegrityTokenRequest build() {
                return new PrepareIntegrityTokenRequest();
            }
        }
    }

    public static final class StandardIntegrityTokenRequest {
        final String requestHash;

        StandardIntegrityTokenRequest(String requestHash) {
            this.requestHash = requestHash;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String requestHash;

            public Builder setRequestHash(String requestHash) {
                this.requestHash = requestHash;
                return this;
            }

            public StandardIntegrityTokenRequest build() {
                return new StandardIntegrityTokenRequest(requestHash);
            }
        }
    }
}
