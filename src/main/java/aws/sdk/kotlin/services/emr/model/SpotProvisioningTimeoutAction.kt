/*
 * Open string-backed type whose fromValue wraps any input in SdkUnknown and whose values() returns
 * an empty list, so there are no named cases.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class SpotProvisioningTimeoutAction {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : SpotProvisioningTimeoutAction() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): SpotProvisioningTimeoutAction = SdkUnknown(value)

        public fun values(): List<SpotProvisioningTimeoutAction> = listOf()
    }
}
