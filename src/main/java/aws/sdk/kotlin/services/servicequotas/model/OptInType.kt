/*
 * Holds the raw string of an opt-in type. fromValue maps each input to SdkUnknown with that value,
 * and values() returns an empty list.
 */
package aws.sdk.kotlin.services.servicequotas.model

public sealed class OptInType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : OptInType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): OptInType = SdkUnknown(value)

        public fun values(): List<OptInType> = listOf()
    }
}
