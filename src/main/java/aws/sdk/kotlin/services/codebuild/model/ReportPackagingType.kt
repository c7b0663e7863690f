/*
 * Represents a packaging option string as a sealed type: fromValue wraps any input in SdkUnknown,
 * and values returns an empty list.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class ReportPackagingType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ReportPackagingType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ReportPackagingType = SdkUnknown(value)

        public fun values(): List<ReportPackagingType> = listOf()
    }
}
