/*
 * Wraps a wire string in a sealed type, but fromValue maps every input to SdkUnknown and values()
 * lists no variants, so any string round-trips unchanged through value.
 */
package aws.sdk.kotlin.services.firehose.model

public sealed class CompressionFormat {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : CompressionFormat() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): CompressionFormat = SdkUnknown(value)

        public fun values(): List<CompressionFormat> = listOf()
    }
}
