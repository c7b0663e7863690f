/*
 * Open string-backed type whose fromValue wraps any string in SdkUnknown, equal by string via the
 * data class; values returns an empty list.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class TriggerType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : TriggerType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): TriggerType = SdkUnknown(value)

        public fun values(): List<TriggerType> = listOf()
    }
}
