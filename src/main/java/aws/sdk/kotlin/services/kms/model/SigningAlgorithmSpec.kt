/*
 * fromValue always wraps the string in SdkUnknown because no named cases exist, and values()
 * returns an empty list.
 */
package aws.sdk.kotlin.services.kms.model

public sealed class SigningAlgorithmSpec {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : SigningAlgorithmSpec() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): SigningAlgorithmSpec = SdkUnknown(value)

        public fun values(): List<SigningAlgorithmSpec> = listOf()
    }
}
