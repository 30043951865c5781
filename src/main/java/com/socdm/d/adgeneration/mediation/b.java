/*
 * Ad-event callbacks that include reaching the rotation time; because the bodies are empty, an
 * event that a subclass leaves alone is ignored.
 */
package com.socdm.d.adgeneration.mediation;

/**
 * The same no-op pattern, with onReachRotateTime in place of onShowInterstitial.
 */
public abstract class b
{
    public void onCloseInterstitial() {
    }
    
    public void onCompleteMovieAd() {
    }
    
    public void onFailedToReceiveAd() {
    }
    
    public void onOpenUrl() {
    }
    
    public void onReachRotateTime() {
    }
    
    public void onReceiveAd() {
    }
}
