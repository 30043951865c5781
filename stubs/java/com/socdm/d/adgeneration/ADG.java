package com.socdm.d.adgeneration;

import android.content.Context;
import android.view.View;
import android.webkit.WebViewClient;

/**
 * Stand-in for the ADG banner view: there is no ad server here, so it keeps its settings and
 * whether it runs, and shows nothing.
 */
public class ADG extends View {
    public String locationId;
    public AdFrameSize adFrameSize;
    public boolean started;
    AdResponse m_2;
    boolean A;
    boolean B;

    public ADG(Context context) {
        super(context);
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setAdFrameSize(AdFrameSize adFrameSize) {
        this.adFrameSize = adFrameSize;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    String a() {
        return locationId;
    }

    static void access$1300(ADG adg, String locationId) {
    }

    static void access$2800(ADG adg) {
    }

    static void access$3100(ADG adg) {
    }

    static class AdResponse {
        int getRotationTime() {
            return 0;
        }
    }

    /** The banner sizes. */
    public enum AdFrameSize {
        SP
    }

    /** The banner's web view client. */
    public class ADGWebViewClient extends WebViewClient {
    }
}
