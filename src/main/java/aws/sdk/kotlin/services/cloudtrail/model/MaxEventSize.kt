/*
 * Wraps any size string in SdkUnknown, the only subtype. fromValue always returns SdkUnknown,
 * values() is empty, and two wrappers holding equal strings are equal.
 */
package aws.sdk.kotlin.services.cloudtrail.model

public sealed class MaxEventSize {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : MaxEventSize() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): MaxEventSize = SdkUnknown(value)

        public fun values(): List<MaxEventSize> = listOf()
    }
}
