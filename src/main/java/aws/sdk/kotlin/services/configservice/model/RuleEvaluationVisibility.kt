/*
 * Visibility strings are wrapped as SdkUnknown by fromValue, matching strings give equal values,
 * and values() returns an empty list.
 */
package aws.sdk.kotlin.services.configservice.model

public sealed class RuleEvaluationVisibility {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : RuleEvaluationVisibility() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): RuleEvaluationVisibility = SdkUnknown(value)

        public fun values(): List<RuleEvaluationVisibility> = listOf()
    }
}
