/*
 * Wraps a raw strategy string in a sealed type: fromValue places any input in SdkUnknown as given,
 * and values() returns an empty list.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class PlacementGroupStrategy {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : PlacementGroupStrategy() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): PlacementGroupStrategy = SdkUnknown(value)

        public fun values(): List<PlacementGroupStrategy> = listOf()
    }
}
