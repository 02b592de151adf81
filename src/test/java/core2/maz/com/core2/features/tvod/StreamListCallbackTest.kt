/*
 * Checks that StreamListCallback turns stream answers and error strings into listener calls. Each
 * call is recorded in order in calls: onSuccess adds a four-string list and onError adds an Int.
 */
package core2.maz.com.core2.features.tvod

import com.google.gson.Gson
import core2.maz.com.core2.features.tvod.model.responseModel.StreamPostResponseModel
import core2.maz.com.core2.utills.OnTvodApiSuccessListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StreamListCallbackTest : OnTvodApiSuccessListener {
    private val calls = mutableListOf<Any?>()
    private val callback = StreamListCallback(this)

    override fun onSuccess(licenseUrl: String?, streamUrl: String?, token: String?, error: String?) {
        calls.add(listOf(licenseUrl, streamUrl, token, error))
    }

    override fun onError(code: Int) {
        calls.add(code)
    }

    @Test
    fun passesStreamAnswerToListener() {
        for (json in listOf("""{"url":"u","token":"t","drm":{"widevine":{"license_acquisition_url":"l"}}}""", """{"url":"u","error":"e"}""", """{"error":"x"}"""))
            callback.onSuccess(Gson().fromJson(json, StreamPostResponseModel::class.java))
        // Missing fields arrive as empty strings, so an answer with only an error yields three
        // blanks.
        assertEquals(listOf(listOf("l", "u", "t", ""), listOf("", "u", "", "e"), listOf("", "", "", "x")), calls)
    }

    @Test
    fun passesErrorsToListener() {
        val errors = listOf("HTTP 403: 403", "HTTP 500: 500", "HTTP 403: Forbidden", "Error 403", null)
        errors.forEach(callback::onError)
        // Only "HTTP 403: 403" becomes onError(403); every other text, and null as "", reaches
        // onSuccess as the error.
        assertEquals(listOf(403) + errors.drop(1).map { listOf("", "", "", it ?: "") }, calls)
    }

    @Test
    fun logsOutOnAuthorizationFailure() {
        // Seeds the shared token so the test can see that authorization failure clears it.
        TvodApiManager.token = "session"
        callback.onAuthorizationFailed()
        assertEquals(null, TvodApiManager.token)
    }
}
