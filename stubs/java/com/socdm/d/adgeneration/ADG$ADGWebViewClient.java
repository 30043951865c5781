package com.socdm.d.adgeneration;

import android.webkit.WebViewClient;

/**
 * Stand-in for the ADG banner's web view client.
 */
public class ADG$ADGWebViewClient extends WebViewClient {
}
