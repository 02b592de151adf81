/*
 * True only for null or an empty string; any other value gives false.
 */
package core2.maz.com.core2.utills

object AppUtils {
    fun isEmpty(value: Any?): Boolean = value == null || value == ""
}
