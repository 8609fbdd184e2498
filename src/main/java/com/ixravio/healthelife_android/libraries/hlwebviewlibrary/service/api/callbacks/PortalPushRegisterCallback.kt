package com.ixravio.healthelife_android.libraries.hlwebviewlibrary.service.api.callbacks

import android.content.Context
import com.ixravio.healthelife_android.libraries.hlcommonslib.util.Logger
import com.ixravio.healthelife_android.libraries.hlwebviewlibrary.webclients.HLBaseWebViewClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback for the portal push notification registration retrofit request
 *
 */

class PortalPushRegisterCallback (context: Context) : Callback<String> {

    var logger: Logger

    init {
        logger = Logger()
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        val newRelicBundle = HashMap<String, Any>()
        // The Throwable message may be null, so fixed text keeps hl_error present.
        newRelicBundle["hl_error"] = t.message ?: "Portal push notification registration failed: Throwable or message was null."
        logger.logUserAction("push",
                "error", newRelicBundle)
    }

    override fun onResponse(call: Call<String>, response: Response<String>) {
        // Retrofit calls this for every HTTP status, so only codes 200 through 204 count as
        // registered; 205, 206 and all others are logged as errors.
        if (response.code() in 200..204) { //set key indicating push notifications have been registered and on NewRelic send key indicating push notifications have been registered
            // Shared flag that this callback only ever sets, never clears.
            HLBaseWebViewClient.deviceRegisteredPushNotifications = true
            logger.logUserAction("push",
                    "registered", null)
        } else { //send log on NewRelic
            val newRelicBundle = HashMap<String, Any>()
            newRelicBundle["hl_error"] = response.message()
            logger.logUserAction("push",
                    "error", newRelicBundle)
        }
    }
}
