/*
 * Holds a string in a sealed type whose only variant is SdkUnknown, so fromValue wraps any string
 * as is and values() returns an empty list.
 */
package aws.sdk.kotlin.services.firehose.model

public sealed class Connectivity {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : Connectivity() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): Connectivity = SdkUnknown(value)

        public fun values(): List<Connectivity> = listOf()
    }
}
