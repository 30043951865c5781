/*
 * Callback that only logs its outcome through i.a. onSuccess casts the result to String, so any
 * other result type throws ClassCastException before anything is logged.
 */
package com.socdm.d.adgeneration.utils;

class g implements c
{
    public void a(final String response) {
        i.a("HttpURLConnectionTask onSuccess");
    }
    
    @Override
    public void onError(final Exception ex) {
        i.a("HttpURLConnectionTask onFailed");
    }
    
    @Override
    public void onSuccess(final Object result) {
        a((String) result);
    }
}
