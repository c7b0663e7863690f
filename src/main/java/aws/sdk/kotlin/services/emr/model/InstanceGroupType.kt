/*
 * Wraps a group type string. SdkUnknown is the only declared subclass, so fromValue wraps every
 * input in it, and values returns an empty list.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class InstanceGroupType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : InstanceGroupType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): InstanceGroupType = SdkUnknown(value)

        public fun values(): List<InstanceGroupType> = listOf()
    }
}
