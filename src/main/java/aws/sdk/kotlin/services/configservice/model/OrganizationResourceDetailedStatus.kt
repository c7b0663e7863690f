/*
 * A string-backed status type: fromValue wraps any string in SdkUnknown, and values() returns an
 * empty list.
 */
package aws.sdk.kotlin.services.configservice.model

public sealed class OrganizationResourceDetailedStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : OrganizationResourceDetailedStatus() {
        /**
         * Equality and hashing come from the data class and depend only on value.
         */
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): OrganizationResourceDetailedStatus = SdkUnknown(value)

        public fun values(): List<OrganizationResourceDetailedStatus> = listOf()
    }
}
