/*
 * String-backed open set of values in which fromValue wraps every string in SdkUnknown and
 * values() is empty, so there are no named cases.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class SpotProvisioningAllocationStrategy {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : SpotProvisioningAllocationStrategy() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): SpotProvisioningAllocationStrategy = SdkUnknown(value)

        public fun values(): List<SpotProvisioningAllocationStrategy> = listOf()
    }
}
