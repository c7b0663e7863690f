/*
 * Represents an owner as a sealed type over a raw string. fromValue wraps any string in
 * SdkUnknown, and values() lists no members.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class ActionOwner {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ActionOwner() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ActionOwner = SdkUnknown(value)

        public fun values(): List<ActionOwner> = listOf()
    }
}
