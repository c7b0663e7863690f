/*
 * fromValue wraps every string in SdkUnknown and values() returns an empty list, so SdkUnknown is
 * the only case a value can take here.
 */
package aws.sdk.kotlin.services.kms.model

public sealed class EncapsulationAlgorithmSpec {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : EncapsulationAlgorithmSpec() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): EncapsulationAlgorithmSpec = SdkUnknown(value)

        public fun values(): List<EncapsulationAlgorithmSpec> = listOf()
    }
}
