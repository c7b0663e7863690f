/*
 * Models this spec as a sealed type whose one variant, SdkUnknown, keeps the raw string; fromValue
 * wraps every input in SdkUnknown, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.kms.model

public sealed class CustomerMasterKeySpec {
    public abstract val value: String

    /**
     * As a data class, two SdkUnknown values holding the same string are equal.
     */
    public data class SdkUnknown(override val value: String) : CustomerMasterKeySpec() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): CustomerMasterKeySpec = SdkUnknown(value)

        public fun values(): List<CustomerMasterKeySpec> = listOf()
    }
}
