/*
 * Represents an owner as a sealed class whose only subtype is SdkUnknown. fromValue wraps every
 * string in SdkUnknown, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class RuleOwner {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : RuleOwner() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): RuleOwner = SdkUnknown(value)

        public fun values(): List<RuleOwner> = listOf()
    }
}
