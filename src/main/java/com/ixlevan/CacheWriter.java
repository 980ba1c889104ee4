/*
 * Records token results into a TokenStore, keying each record by keyBytes decoded as UTF-8. Error
 * results, bare statuses and successes each become a CacheRecord, and every write holds the
 * store's lock so it cannot overlap other code synchronized on that lock.
 */
package com.ixlevan;

import kotlin.text.Charsets;

public final class CacheWriter implements TokenCallback {
    public final byte[] keyBytes;
    public final TokenStore store;

    public CacheWriter(TokenStore store, byte[] keyBytes) {
        this.store = store;
        this.keyBytes = keyBytes;
    }

    @Override 
    public final void putResult(ResultCode resultCode, long timestamp, ApiErrorDetail apiErrorDetail) {
        TokenStore store = this.store;
        synchronized (store.lock) {
            store.records.put(new String(this.keyBytes, Charsets.UTF_8), new CacheRecord(resultCode, timestamp, apiErrorDetail, 8));
        }
    }

    @Override 
    public final void putStatus(ResultCode resultCode) {
        TokenStore store = this.store;
        synchronized (store.lock) {
            // A status-only record carries timestamp 0 and no error detail.
            store.records.put(new String(this.keyBytes, Charsets.UTF_8), new CacheRecord(resultCode, 0L, (ApiErrorDetail) null, 14));
        }
    }

    @Override 
    public final void putSuccess(String value, long timestamp) {
        TokenStore store = this.store;
        synchronized (store.lock) {
            // Success always records ResultCode.OK together with the given value.
            store.records.put(new String(this.keyBytes, Charsets.UTF_8), new CacheRecord(ResultCode.OK, timestamp, (ApiErrorDetail) null, value));
        }
    }
}
