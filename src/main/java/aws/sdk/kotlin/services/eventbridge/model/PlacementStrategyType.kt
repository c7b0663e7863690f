/*
 * Represents a strategy type as a sealed class whose fromValue maps every string to an SdkUnknown
 * holding it. values returns an empty list.
 */
package aws.sdk.kotlin.services.eventbridge.model

public sealed class PlacementStrategyType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : PlacementStrategyType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): PlacementStrategyType = SdkUnknown(value)

        public fun values(): List<PlacementStrategyType> = listOf()
    }
}
