/*
 * Represents a status as a raw string: fromValue always wraps its input in SdkUnknown, and
 * values() returns an empty list because no named subclass is declared.
 */
package aws.sdk.kotlin.services.athena.model

public sealed class CapacityAllocationStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : CapacityAllocationStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * For example, fromValue("x") gives SdkUnknown("x"), which prints as SdkUnknown(x) and, as
         * a data class, equals any other SdkUnknown("x").
         */
        public fun fromValue(value: String): CapacityAllocationStatus = SdkUnknown(value)

        public fun values(): List<CapacityAllocationStatus> = listOf()
    }
}
