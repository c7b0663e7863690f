/*
 * Wraps a string value in a sealed type. fromValue always returns SdkUnknown holding the string as
 * given, and values() is empty.
 */
package aws.sdk.kotlin.services.servicequotas.model

public sealed class AdjustableAtLevelEnum {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : AdjustableAtLevelEnum() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): AdjustableAtLevelEnum = SdkUnknown(value)

        public fun values(): List<AdjustableAtLevelEnum> = listOf()
    }
}
