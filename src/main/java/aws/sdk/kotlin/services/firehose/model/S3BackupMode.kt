/*
 * Converts the general S3 backup setting between its wire string and a sealed type. Disabled and
 * Enabled are singletons, and any other string is kept verbatim in SdkUnknown.
 */
package aws.sdk.kotlin.services.firehose.model

sealed class S3BackupMode {
    abstract val value: String

    object Disabled : S3BackupMode() {
        override val value: String = "Disabled"
        override fun toString(): String = "Disabled"
    }

    object Enabled : S3BackupMode() {
        override val value: String = "Enabled"
        override fun toString(): String = "Enabled"
    }

    data class SdkUnknown(override val value: String) : S3BackupMode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        fun fromValue(value: String): S3BackupMode = when (value) {
            "Disabled" -> Disabled
            "Enabled" -> Enabled
            else -> SdkUnknown(value)
        }
        /**
         * Returns all known variants of [S3BackupMode].
         */
        fun values(): List<S3BackupMode> = values

        /**
         * Built once on first use, this lists only the known singletons, so SdkUnknown values
         * never appear in values().
         */
        private val values: List<S3BackupMode> by lazy {
            listOf(
                Disabled,
                Enabled,
            )
        }
    }
}
