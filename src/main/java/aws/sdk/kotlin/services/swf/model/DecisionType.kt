/*
 * Represents a decision type as a sealed class; fromValue wraps any string in the SdkUnknown data
 * class, which compares by that string, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.swf.model

public sealed class DecisionType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : DecisionType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): DecisionType = SdkUnknown(value)

        public fun values(): List<DecisionType> = listOf()
    }
}
