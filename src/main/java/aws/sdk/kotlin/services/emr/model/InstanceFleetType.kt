/*
 * Maps every string passed to fromValue into an SdkUnknown carrying that text, so fleet types
 * compare by value. values returns no entries.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class InstanceFleetType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : InstanceFleetType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): InstanceFleetType = SdkUnknown(value)

        public fun values(): List<InstanceFleetType> = listOf()
    }
}
