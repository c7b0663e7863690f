/*
 * Wraps a category string. fromValue always returns SdkUnknown holding the given text, and
 * values() returns an empty list.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class ActionCategory {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ActionCategory() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ActionCategory = SdkUnknown(value)

        public fun values(): List<ActionCategory> = listOf()
    }
}
