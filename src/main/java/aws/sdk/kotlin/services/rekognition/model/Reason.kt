/*
 * Wraps a reason string in a sealed type whose only variant is SdkUnknown, so fromValue accepts
 * any string and values returns an empty list.
 */
package aws.sdk.kotlin.services.rekognition.model

public sealed class Reason {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : Reason() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): Reason = SdkUnknown(value)

        public fun values(): List<Reason> = listOf()
    }
}
