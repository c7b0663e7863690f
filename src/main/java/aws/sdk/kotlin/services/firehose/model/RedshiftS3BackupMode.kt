/*
 * Maps the wire string for a Redshift destination's S3 backup setting to a closed set of
 * singletons. SdkUnknown carries any other string, so an unrecognized value survives a round trip
 * through value.
 */
package aws.sdk.kotlin.services.firehose.model

sealed class RedshiftS3BackupMode {
    abstract val value: String

    object Disabled : RedshiftS3BackupMode() {
        override val value: String = "Disabled"
        override fun toString(): String = "Disabled"
    }

    object Enabled : RedshiftS3BackupMode() {
        override val value: String = "Enabled"
        override fun toString(): String = "Enabled"
    }

    data class SdkUnknown(override val value: String) : RedshiftS3BackupMode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "enabled" becomes SdkUnknown("enabled") rather
         * than Enabled.
         */
        fun fromValue(value: String): RedshiftS3BackupMode = when (value) {
            "Disabled" -> Disabled
            "Enabled" -> Enabled
            else -> SdkUnknown(value)
        }
        /**
         * Returns all known variants of [RedshiftS3BackupMode].
         */
        fun values(): List<RedshiftS3BackupMode> = values

        private val values: List<RedshiftS3BackupMode> by lazy {
            listOf(
                Disabled,
                Enabled,
            )
        }
    }
}
