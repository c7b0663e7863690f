/*
 * Wraps a unit type string: every input to fromValue becomes SdkUnknown, and values() lists
 * nothing.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class ComputeLimitsUnitType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ComputeLimitsUnitType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ComputeLimitsUnitType = SdkUnknown(value)

        public fun values(): List<ComputeLimitsUnitType> = listOf()
    }
}
