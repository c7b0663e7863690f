/*
 * Wraps an on-demand allocation strategy string in a sealed type whose only shown subtype is
 * SdkUnknown, which keeps the raw value.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class OnDemandProvisioningAllocationStrategy {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : OnDemandProvisioningAllocationStrategy() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Each call builds a new SdkUnknown, but two results for the same string are equal,
         * because SdkUnknown is a data class.
         */
        public fun fromValue(value: String): OnDemandProvisioningAllocationStrategy = SdkUnknown(value)

        public fun values(): List<OnDemandProvisioningAllocationStrategy> = listOf()
    }
}
