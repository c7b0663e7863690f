/*
 * A string-backed resource status: fromValue wraps any input in SdkUnknown, and values() is empty.
 */
package aws.sdk.kotlin.services.configservice.model

public sealed class OrganizationResourceStatus {
    public abstract val value: String

    /**
     * Two SdkUnknown objects are equal when their value strings are equal.
     */
    public data class SdkUnknown(override val value: String) : OrganizationResourceStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): OrganizationResourceStatus = SdkUnknown(value)

        public fun values(): List<OrganizationResourceStatus> = listOf()
    }
}
