/*
 * Wraps a raw warning code string. fromValue always yields SdkUnknown, a data class, so two codes
 * with equal text compare equal; values() is empty.
 */
package aws.sdk.kotlin.services.comprehend.model

public sealed class PageBasedWarningCode {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : PageBasedWarningCode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): PageBasedWarningCode = SdkUnknown(value)

        public fun values(): List<PageBasedWarningCode> = listOf()
    }
}
