/*
 * Wraps a comparison operator string: fromValue puts every input in SdkUnknown, and values()
 * returns an empty list.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class ComparisonOperator {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ComparisonOperator() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ComparisonOperator = SdkUnknown(value)

        public fun values(): List<ComparisonOperator> = listOf()
    }
}
