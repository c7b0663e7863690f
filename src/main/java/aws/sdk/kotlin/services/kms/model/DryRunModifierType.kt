/*
 * Every string passed to fromValue becomes SdkUnknown, and values() returns an empty list, so
 * there is no known constant to match against.
 */
package aws.sdk.kotlin.services.kms.model

public sealed class DryRunModifierType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : DryRunModifierType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): DryRunModifierType = SdkUnknown(value)

        public fun values(): List<DryRunModifierType> = listOf()
    }
}
