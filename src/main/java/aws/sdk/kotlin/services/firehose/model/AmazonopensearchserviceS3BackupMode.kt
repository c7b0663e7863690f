/*
 * Models a string-backed choice as a sealed class whose only shown variant, SdkUnknown, holds the
 * raw string. fromValue wraps any input in it, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.firehose.model

public sealed class AmazonopensearchserviceS3BackupMode {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : AmazonopensearchserviceS3BackupMode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): AmazonopensearchserviceS3BackupMode = SdkUnknown(value)

        public fun values(): List<AmazonopensearchserviceS3BackupMode> = listOf()
    }
}
