/*
 * Holds the raw string of a period unit. fromValue wraps any input in SdkUnknown, and values()
 * yields an empty list, with no named variants.
 */
package aws.sdk.kotlin.services.servicequotas.model

public sealed class PeriodUnit {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : PeriodUnit() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): PeriodUnit = SdkUnknown(value)

        public fun values(): List<PeriodUnit> = listOf()
    }
}
