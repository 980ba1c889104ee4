/*
 * Status contract exposing success and waiting as two separate boolean checks.
 */
package com.pelreza.data.repository.e_id;

public interface EIdStatus{
    boolean isSuccess();
    boolean isWaiting();
}
