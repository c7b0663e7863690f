/*
 * Wraps a backup mode string: fromValue places every input in SdkUnknown, and two results are
 * equal exactly when their strings are equal, since SdkUnknown is a data class.
 */
package aws.sdk.kotlin.services.firehose.model

public sealed class SplunkS3BackupMode {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : SplunkS3BackupMode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): SplunkS3BackupMode = SdkUnknown(value)

        public fun values(): List<SplunkS3BackupMode> = listOf()
    }
}
