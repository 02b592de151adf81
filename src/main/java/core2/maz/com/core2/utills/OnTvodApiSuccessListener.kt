/*
 * Receives a stream's license URL, stream URL, token and error, or a numeric error code.
 */
package core2.maz.com.core2.utills

interface OnTvodApiSuccessListener {
    fun onSuccess(licenseUrl: String?, streamUrl: String?, token: String?, error: String?)

    fun onError(code: Int)
}
