/*
 * Unit tests, run under Robolectric, for three things: push-registration callback results, an SDK
 * version check and the attribute map for a permission answer. The first test checks the shared
 * static registration flag and the log lines tagged "push". The second test overwrites the
 * platform SDK version before each check.
 */
package com.ixravio.healthelife_android.libraries.hlwebviewlibrary.service.api.callbacks

import android.os.Build
import com.ixravio.healthelife_android.libraries.hlwebviewlibrary.util.HLVersionCheckUtil
import com.ixravio.healthelife_android.libraries.hlwebviewlibrary.webclients.HLBaseWebViewClient
import com.ixravio.healthelife_android.presenter.NewRelicAttributes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import retrofit2.Call
import retrofit2.Response
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class PortalPushTest {
    /**
     * Every method of this dynamic proxy returns null, so the callback gets a Call with no real
     * request behind it.
     */
    private val call = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Call::class.java)) { _, _, _ -> null } as Call<String>
    private val callback = PortalPushRegisterCallback(RuntimeEnvironment.getApplication())

    @Test
    fun registersFrom200To204AndLogsErrors() {
        // Order matters: the flag is static and never reset here, so the 205 check must come
        // before 204 sets it to true.
        callback.onResponse(call, Response.success(205, ""))
        assertEquals(false, HLBaseWebViewClient.deviceRegisteredPushNotifications)
        callback.onResponse(call, Response.success(204, ""))
        assertEquals(true, HLBaseWebViewClient.deviceRegisteredPushNotifications)
        callback.onFailure(call, Throwable("down"))
        callback.onFailure(call, Throwable())
        // Expected in call order: the 205 reply, the 204 success, then each failure, with a fixed
        // text when the throwable has no message.
        assertEquals(listOf("error {hl_error=Response.success()}", "registered", "error {hl_error=down}",
                "error {hl_error=Portal push notification registration failed: Throwable or message was null.}"),
                ShadowLog.getLogsForTag("push").map { it.msg })
    }

    @Test
    fun versionGreaterThan22From23() {
        for (sdk in 22..23) {
            // Writes the static SDK_INT by reflection, so 22 is expected to give false and 23
            // true.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
            assertEquals(sdk == 23, HLVersionCheckUtil.isVersionGreaterThan22())
        }
    }

    @Test
    fun permissionAttributesAsText() {
        for (answer in listOf(true, false))
            // Each answer is expected as its text, "true" or "false", beside a fixed action name.
            assertEquals(mapOf("action" to "asking_for_push_permission", "user_response" to "$answer"), NewRelicAttributes(answer))
    }
}
