package com.ixravio.healthelife_android.presenter

/**
 * hash map extension for NewRelic logging details
 */
class NewRelicAttributes(userResponse: Boolean) : HashMap<String, Any>() {
    init {
        this.put("action", "asking_for_push_permission")
        // Stored as the text "true" or "false", not a Boolean.
        this.put("user_response", userResponse.toString())
    }
}
