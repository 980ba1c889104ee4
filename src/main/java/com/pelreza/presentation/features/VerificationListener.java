/*
 * Declares four no-argument callbacks and two setters that each accept a raw androidx Observer.
 */
package com.pelreza.presentation.features;

import androidx.lifecycle.Observer;

public interface VerificationListener {

    void checkStatus();

    void timeout();

    void afterSecondStepSuccess();

    void canceled();

    void setTimeObserver(Observer observer);

    void setSecondLoginObserver(Observer observer);

}
