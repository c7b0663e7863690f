/*
 * Wraps a raw value string: fromValue always returns SdkUnknown holding the given string, and
 * values returns an empty list.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class ScaleDownBehavior {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ScaleDownBehavior() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ScaleDownBehavior = SdkUnknown(value)

        public fun values(): List<ScaleDownBehavior> = listOf()
    }
}
