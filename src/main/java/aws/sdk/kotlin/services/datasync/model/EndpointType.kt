/*
 * A sealed string wrapper with no named cases: fromValue wraps any input in SdkUnknown, and
 * values() lists nothing.
 */
package aws.sdk.kotlin.services.datasync.model

public sealed class EndpointType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : EndpointType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): EndpointType = SdkUnknown(value)

        public fun values(): List<EndpointType> = listOf()
    }
}
