/*
 * Sealed wrapper around a report status string; fromValue always returns SdkUnknown, and values
 * returns no entries.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class ReportStatusType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ReportStatusType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ReportStatusType = SdkUnknown(value)

        public fun values(): List<ReportStatusType> = listOf()
    }
}
