/*
 * Models the constraint type as a sealed class. fromValue wraps any string in SdkUnknown, and
 * values returns an empty list.
 */
package aws.sdk.kotlin.services.eventbridge.model

public sealed class PlacementConstraintType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : PlacementConstraintType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): PlacementConstraintType = SdkUnknown(value)

        public fun values(): List<PlacementConstraintType> = listOf()
    }
}
