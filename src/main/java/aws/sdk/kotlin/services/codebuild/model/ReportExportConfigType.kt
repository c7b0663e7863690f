/*
 * Wraps an export type string in a sealed type; every string passed to fromValue becomes
 * SdkUnknown, and values lists nothing.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class ReportExportConfigType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ReportExportConfigType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ReportExportConfigType = SdkUnknown(value)

        public fun values(): List<ReportExportConfigType> = listOf()
    }
}
