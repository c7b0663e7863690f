/*
 * Wraps a raw string as a value of this sealed type: fromValue turns every string into SdkUnknown,
 * and values() returns an empty list.
 */
package aws.sdk.kotlin.services.kms.model

public sealed class MacAlgorithmSpec {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : MacAlgorithmSpec() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): MacAlgorithmSpec = SdkUnknown(value)

        public fun values(): List<MacAlgorithmSpec> = listOf()
    }
}
