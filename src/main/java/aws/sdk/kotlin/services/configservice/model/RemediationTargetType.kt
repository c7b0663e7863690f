/*
 * Represents a target type string. fromValue wraps any input in SdkUnknown, the only variant, and
 * values() returns an empty list.
 */
package aws.sdk.kotlin.services.configservice.model

public sealed class RemediationTargetType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : RemediationTargetType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): RemediationTargetType = SdkUnknown(value)

        public fun values(): List<RemediationTargetType> = listOf()
    }
}
