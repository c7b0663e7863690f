/*
 * fromValue wraps any string in SdkUnknown, which equals another only when it holds the same
 * string, and values returns an empty list.
 */
package aws.sdk.kotlin.services.kms.model

public sealed class KeyAgreementAlgorithmSpec {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : KeyAgreementAlgorithmSpec() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): KeyAgreementAlgorithmSpec = SdkUnknown(value)

        public fun values(): List<KeyAgreementAlgorithmSpec> = listOf()
    }
}
