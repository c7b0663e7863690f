/*
 * Maps service strings for the Iceberg S3 backup mode to two known singletons, wrapping any other
 * string in SdkUnknown so an unrecognised value still converts instead of failing. fromValue
 * matches exactly and case-sensitively, and values lists only the known singletons.
 */
package aws.sdk.kotlin.services.firehose.model

/**
 * Specifies the `s3BackupMode` options for the destination.
 */
public sealed class IcebergS3BackupMode {
    public abstract val value: kotlin.String

    public object AllData : IcebergS3BackupMode() {
        override val value: kotlin.String = "AllData"

        override fun toString(): kotlin.String = "AllData"
    }

    public object FailedDataOnly : IcebergS3BackupMode() {
        override val value: kotlin.String = "FailedDataOnly"

        override fun toString(): kotlin.String = "FailedDataOnly"
    }

    /**
     * Being a data class, two SdkUnknown values are equal when their strings match, but
     * SdkUnknown("AllData") never equals AllData even though value is the same; toString wraps the
     * string, so read value for the raw text.
     */
    public data class SdkUnknown(override val value: kotlin.String) : IcebergS3BackupMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Built on first access and then reused, so each call to values returns the same list.
         */
        private val values: kotlin.collections.List<IcebergS3BackupMode> by lazy {
            listOf(
                AllData,
                FailedDataOnly,
            )
        }

        /**
         * Returns a collection containing all the [IcebergS3BackupMode] instances known to this version of the SDK. This
         * collection only consists of those instances. Consider handling [IcebergS3BackupMode.SdkUnknown] instances if
         * the collection of known instances returned here does not satisfy your needs.
         */
        public fun values(): kotlin.collections.List<IcebergS3BackupMode> = values

        /**
         * Convert [value] to the corresponding [IcebergS3BackupMode] instance. If there is no known instance that
         * matches [value], an instance of [IcebergS3BackupMode.SdkUnknown] will be created for value that was given.
         */
        public fun fromValue(`value`: kotlin.String): IcebergS3BackupMode = when (value) {
            "AllData" -> AllData
            "FailedDataOnly" -> FailedDataOnly
            else -> SdkUnknown(value)
        }
    }
}
