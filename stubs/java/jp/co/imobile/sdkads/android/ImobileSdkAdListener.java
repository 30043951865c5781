package jp.co.imobile.sdkads.android;

/**
 * Stand-in for the i-mobile SDK's ad listener: the one event the app handles.
 */
public abstract class ImobileSdkAdListener {
    public void onAdCloseCompleted() {
    }
}
