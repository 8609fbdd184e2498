package com.ixravio.healthelife_android.libraries.hlcommonslib.util

import android.util.Log

/**
 * Logs user actions to the Android log, tagged with their category
 */
class Logger {

    fun logUserAction(category: String, action: String, attributes: HashMap<String, Any>?) {
        Log.i(category, if (attributes == null) action else "$action $attributes")
    }
}
