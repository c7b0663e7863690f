/*
 * Holds a report type string as a sealed type; fromValue wraps each input in SdkUnknown, and
 * values is empty.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class ReportType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ReportType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ReportType = SdkUnknown(value)

        public fun values(): List<ReportType> = listOf()
    }
}
