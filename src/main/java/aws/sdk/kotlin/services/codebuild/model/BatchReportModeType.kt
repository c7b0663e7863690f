/*
 * Wraps any string in SdkUnknown, since fromValue has no known cases to match and values returns
 * an empty list.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class BatchReportModeType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : BatchReportModeType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): BatchReportModeType = SdkUnknown(value)

        public fun values(): List<BatchReportModeType> = listOf()
    }
}
