/*
 * Wraps a raw expiration-model string as an ExpirationModelType: fromValue puts any string it
 * receives into SdkUnknown, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.kms.model

public sealed class ExpirationModelType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ExpirationModelType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ExpirationModelType = SdkUnknown(value)

        public fun values(): List<ExpirationModelType> = listOf()
    }
}
