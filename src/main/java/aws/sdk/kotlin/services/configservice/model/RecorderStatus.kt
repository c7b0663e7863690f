/*
 * String-backed closed type whose only variant is SdkUnknown: fromValue wraps any string in it,
 * and values() returns an empty list.
 */
package aws.sdk.kotlin.services.configservice.model

public sealed class RecorderStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : RecorderStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): RecorderStatus = SdkUnknown(value)

        public fun values(): List<RecorderStatus> = listOf()
    }
}
