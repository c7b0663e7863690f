/*
 * Wraps a rule category string: fromValue places every input in SdkUnknown as given, and values()
 * lists nothing.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class RuleCategory {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : RuleCategory() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): RuleCategory = SdkUnknown(value)

        public fun values(): List<RuleCategory> = listOf()
    }
}
