package com.ixravio.healthelife_android.libraries.hlwebviewlibrary.webclients

import android.webkit.WebViewClient

/**
 * Base web view client of the portal's web views
 */
open class HLBaseWebViewClient : WebViewClient() {
    companion object {
        var deviceRegisteredPushNotifications = false
    }
}
