/*
 * Sealed wrapper for a report-group sort key string; fromValue always yields SdkUnknown holding
 * the given text, and values is empty.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class ReportGroupSortByType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ReportGroupSortByType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ReportGroupSortByType = SdkUnknown(value)

        public fun values(): List<ReportGroupSortByType> = listOf()
    }
}
