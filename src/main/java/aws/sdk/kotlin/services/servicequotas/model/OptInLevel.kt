/*
 * Holds the raw string of an opt-in level. fromValue wraps every input in SdkUnknown, and values()
 * returns an empty list, so no named variant exists.
 */
package aws.sdk.kotlin.services.servicequotas.model

public sealed class OptInLevel {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : OptInLevel() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): OptInLevel = SdkUnknown(value)

        public fun values(): List<OptInLevel> = listOf()
    }
}
