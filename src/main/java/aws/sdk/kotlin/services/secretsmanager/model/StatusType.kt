/*
 * Sealed string-backed type whose only case is SdkUnknown. fromValue wraps any string in it, and
 * values returns an empty list.
 */
package aws.sdk.kotlin.services.secretsmanager.model

public sealed class StatusType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : StatusType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): StatusType = SdkUnknown(value)

        public fun values(): List<StatusType> = listOf()
    }
}
