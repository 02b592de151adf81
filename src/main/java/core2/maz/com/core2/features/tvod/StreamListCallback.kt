/*
 * Turns the result of a stream request into calls on an optional OnTvodApiSuccessListener.
 * Successful responses report the richest set of playback fields available, failures become either
 * an error code or a blank success carrying the error text, and authorization failures log out
 * through TvodApiManager.
 */
package core2.maz.com.core2.features.tvod

import android.util.Log

import com.google.gson.Gson

import core2.maz.com.core2.features.tvod.model.responseModel.StreamPostResponseModel
import core2.maz.com.core2.utills.AppUtils
import core2.maz.com.core2.utills.OnTvodApiSuccessListener

class StreamListCallback(private val onApiSuccessListener: OnTvodApiSuccessListener?) : TvodConnectAPICallback<StreamPostResponseModel?>() {
    override fun onSuccess(response: StreamPostResponseModel?) {
        Log.d(TvodApiManager.TAG, "onSuccess Response")
        val streamList = String.Companion
        Log.d("streamList", streamList.toString())
        Log.d("StreamResponse:- ", Gson().toJson(response))
        val url: String? = response?.url
        // When a Widevine license URL is present, all four values pass through; otherwise it falls
        // back to the stream URL alone, then to all blanks, each carrying any error text.
        if (!AppUtils.isEmpty(response) && !AppUtils.isEmpty(response?.drm?.widevine) && !AppUtils.isEmpty(response?.drm?.widevine?.license_acquisition_url)) {
            if (onApiSuccessListener != null) onApiSuccessListener.onSuccess(response?.drm?.widevine?.license_acquisition_url, response?.url, response?.token, response?.error ?: "")
        } else if (!AppUtils.isEmpty(url)) {
            if (onApiSuccessListener != null) onApiSuccessListener.onSuccess("", url, "", response?.error ?: "")
        } else {
            if (onApiSuccessListener != null) onApiSuccessListener.onSuccess("", "", "", response?.error ?: "")
        }
    }

    override fun onError(error: String?) {
        Log.d("error", "" + error)
        // Errors with "403" and a numeric code after ":" reach onError; others reach onSuccess.
        if (error != null && error.toString().contains("403", ignoreCase = true)) {
            // For example, "403: 12" splits into "403" and " 12", so 12 goes to onError; "403
            // Forbidden" has no ":" and falls through.
            val array: Array<String> = error.split(":").toTypedArray()
            if (array.size > 1) {
                // The part after ":" carries the numeric error code
                val code = array[1].trim().toIntOrNull()
                if (onApiSuccessListener != null && code != null) return onApiSuccessListener.onError(code)
            }
        }
        // A null error is passed on as an empty string.
        if (onApiSuccessListener != null) onApiSuccessListener.onSuccess("", "", "", error ?: "")
    }

    override fun onAuthorizationFailed() {
        TvodApiManager.logout(null)
    }

}
