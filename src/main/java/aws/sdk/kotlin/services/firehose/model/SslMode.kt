/*
 * Wraps an SSL mode string: fromValue returns SdkUnknown holding the input unchanged, values()
 * returns an empty list, and toString prints SdkUnknown(value).
 */
package aws.sdk.kotlin.services.firehose.model

public sealed class SslMode {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : SslMode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): SslMode = SdkUnknown(value)

        public fun values(): List<SslMode> = listOf()
    }
}
