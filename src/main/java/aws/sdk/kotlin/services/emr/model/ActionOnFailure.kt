/*
 * Wraps any raw string as SdkUnknown. fromValue never matches a named case and values() returns an
 * empty list, so every value goes back out through value unchanged.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class ActionOnFailure {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ActionOnFailure() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ActionOnFailure = SdkUnknown(value)

        public fun values(): List<ActionOnFailure> = listOf()
    }
}
