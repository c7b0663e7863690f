/*
 * Open string-backed type: fromValue wraps any string in SdkUnknown, compared by its string
 * through data-class equality, and values returns an empty list.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class TargetFilterName {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : TargetFilterName() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): TargetFilterName = SdkUnknown(value)

        public fun values(): List<TargetFilterName> = listOf()
    }
}
