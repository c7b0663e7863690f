/*
 * Wraps a raw AssignPublicIp string in SdkUnknown for every input to fromValue; equal strings give
 * equal wrappers, and values() is empty.
 */
package aws.sdk.kotlin.services.eventbridge.model

public sealed class AssignPublicIp {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : AssignPublicIp() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): AssignPublicIp = SdkUnknown(value)

        public fun values(): List<AssignPublicIp> = listOf()
    }
}
