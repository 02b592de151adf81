/*
 * Base for API callbacks reporting success, an error message, or authorization failure.
 */
package core2.maz.com.core2.features.tvod

abstract class TvodConnectAPICallback<T> {
    abstract fun onSuccess(response: T)

    abstract fun onError(error: String?)

    abstract fun onAuthorizationFailed()
}
