/*
 * Models a string-backed choice as a sealed class whose one shown variant, SdkUnknown, keeps the
 * raw string. fromValue wraps any input in it, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.firehose.model

public sealed class AmazonOpenSearchServerlessS3BackupMode {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : AmazonOpenSearchServerlessS3BackupMode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): AmazonOpenSearchServerlessS3BackupMode = SdkUnknown(value)

        public fun values(): List<AmazonOpenSearchServerlessS3BackupMode> = listOf()
    }
}
