/*
 * Carries a report-group status string as a sealed type; fromValue wraps any input in SdkUnknown,
 * and values returns an empty list.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class ReportGroupStatusType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ReportGroupStatusType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ReportGroupStatusType = SdkUnknown(value)

        public fun values(): List<ReportGroupStatusType> = listOf()
    }
}
