/*
 * fromValue turns every string into an AdjustmentType.SdkUnknown carrying that string unchanged.
 * values() returns an empty list.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class AdjustmentType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : AdjustmentType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): AdjustmentType = SdkUnknown(value)

        public fun values(): List<AdjustmentType> = listOf()
    }
}
