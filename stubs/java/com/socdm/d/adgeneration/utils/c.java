package com.socdm.d.adgeneration.utils;

/**
 * Stand-in for the ADG SDK's HTTP task callback.
 */
public interface c {
    void onSuccess(Object result);

    void onError(Exception ex);
}
