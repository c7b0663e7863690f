/*
 * Represents a backup-mode value as a sealed type whose SdkUnknown case keeps the raw string.
 * fromValue maps every input to SdkUnknown, so the original text comes back through value.
 */
package aws.sdk.kotlin.services.firehose.model

public sealed class ElasticsearchS3BackupMode {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ElasticsearchS3BackupMode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ElasticsearchS3BackupMode = SdkUnknown(value)

        public fun values(): List<ElasticsearchS3BackupMode> = listOf()
    }
}
