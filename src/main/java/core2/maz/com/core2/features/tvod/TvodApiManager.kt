/*
 * Holds the shared session token; logout clears it, then runs the optional callback.
 */
package core2.maz.com.core2.features.tvod

object TvodApiManager {
    const val TAG = "TvodApiManager"

    var token: String? = null

    fun logout(onLoggedOut: (() -> Unit)?) {
        token = null
        onLoggedOut?.invoke()
    }
}
