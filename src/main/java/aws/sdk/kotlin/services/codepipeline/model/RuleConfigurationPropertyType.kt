/*
 * Wraps a wire string: fromValue turns each string into SdkUnknown with that value, and values()
 * returns an empty list because SdkUnknown is the only declared member.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class RuleConfigurationPropertyType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : RuleConfigurationPropertyType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): RuleConfigurationPropertyType = SdkUnknown(value)

        public fun values(): List<RuleConfigurationPropertyType> = listOf()
    }
}
