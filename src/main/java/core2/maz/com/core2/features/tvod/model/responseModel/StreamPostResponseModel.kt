/*
 * Stream answer read by Gson; every field, even the nested license URL, is nullable.
 */
package core2.maz.com.core2.features.tvod.model.responseModel

class StreamPostResponseModel(val url: String?, val token: String?, val error: String?, val drm: Drm?) {
    class Drm(val widevine: Widevine?)

    class Widevine(val license_acquisition_url: String?)
}
