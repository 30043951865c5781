/*
 * Ad-event callbacks for receipt, failure, a URL opening and interstitial or movie events; a
 * caller can fire any of them on any subclass.
 */
package com.socdm.d.adgeneration.mediation;

/**
 * Every callback is a no-op, so a subclass overrides only the events it handles.
 */
public abstract class a
{
    public void onCloseInterstitial() {
    }
    
    public void onCompleteMovieAd() {
    }
    
    public void onFailedToReceiveAd() {
    }
    
    public void onOpenUrl() {
    }
    
    public void onReceiveAd() {
    }
    
    public void onShowInterstitial() {
    }
}
