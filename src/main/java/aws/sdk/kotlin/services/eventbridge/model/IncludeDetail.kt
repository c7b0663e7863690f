/*
 * Wraps a raw include-detail string. fromValue always gives SdkUnknown with the input, and
 * values() is an empty list, so no variant is known here.
 */
package aws.sdk.kotlin.services.eventbridge.model

public sealed class IncludeDetail {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : IncludeDetail() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): IncludeDetail = SdkUnknown(value)

        public fun values(): List<IncludeDetail> = listOf()
    }
}
