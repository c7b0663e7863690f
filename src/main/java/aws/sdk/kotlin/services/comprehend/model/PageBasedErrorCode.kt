/*
 * Wraps a raw error code string. fromValue stores any input in SdkUnknown, whose toString shows it
 * in parentheses, and values() is empty.
 */
package aws.sdk.kotlin.services.comprehend.model

public sealed class PageBasedErrorCode {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : PageBasedErrorCode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): PageBasedErrorCode = SdkUnknown(value)

        public fun values(): List<PageBasedErrorCode> = listOf()
    }
}
