/*
 * Models a report output type as a sealed type with the single case SdkUnknown, which keeps the
 * raw string; fromValue wraps every input that way.
 */
package aws.sdk.kotlin.services.datasync.model

public sealed class ReportOutputType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ReportOutputType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ReportOutputType = SdkUnknown(value)

        public fun values(): List<ReportOutputType> = listOf()
    }
}
