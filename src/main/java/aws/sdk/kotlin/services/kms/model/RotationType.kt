/*
 * Represents every string as RotationType.SdkUnknown through fromValue. values() returns no
 * entries.
 */
package aws.sdk.kotlin.services.kms.model

public sealed class RotationType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : RotationType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): RotationType = SdkUnknown(value)

        public fun values(): List<RotationType> = listOf()
    }
}
