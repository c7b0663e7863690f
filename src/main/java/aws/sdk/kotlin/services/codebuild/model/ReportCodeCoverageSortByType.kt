/*
 * Models a string-valued coverage sort option as a sealed type: fromValue wraps any string in
 * SdkUnknown, and values returns an empty list.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class ReportCodeCoverageSortByType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ReportCodeCoverageSortByType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ReportCodeCoverageSortByType = SdkUnknown(value)

        public fun values(): List<ReportCodeCoverageSortByType> = listOf()
    }
}
