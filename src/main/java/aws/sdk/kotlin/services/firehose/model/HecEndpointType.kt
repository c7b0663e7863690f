/*
 * Wraps a raw string as an HecEndpointType: fromValue turns any input into SdkUnknown, and
 * values() returns an empty list.
 */
package aws.sdk.kotlin.services.firehose.model

public sealed class HecEndpointType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : HecEndpointType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): HecEndpointType = SdkUnknown(value)

        public fun values(): List<HecEndpointType> = listOf()
    }
}
