/*
 * Sealed type for a trend field name string: fromValue turns every value into SdkUnknown, and
 * values returns no entries.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class ReportGroupTrendFieldType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ReportGroupTrendFieldType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ReportGroupTrendFieldType = SdkUnknown(value)

        public fun values(): List<ReportGroupTrendFieldType> = listOf()
    }
}
