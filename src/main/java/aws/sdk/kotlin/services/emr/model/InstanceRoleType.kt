/*
 * Wraps a role string. SdkUnknown is the only declared subclass, so fromValue wraps every input in
 * it, and values returns an empty list.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class InstanceRoleType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : InstanceRoleType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): InstanceRoleType = SdkUnknown(value)

        public fun values(): List<InstanceRoleType> = listOf()
    }
}
