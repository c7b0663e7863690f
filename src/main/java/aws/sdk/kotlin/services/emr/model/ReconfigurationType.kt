/*
 * Holds a raw reconfiguration string in a sealed type: fromValue wraps any input as SdkUnknown,
 * and values() returns an empty list.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class ReconfigurationType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ReconfigurationType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ReconfigurationType = SdkUnknown(value)

        public fun values(): List<ReconfigurationType> = listOf()
    }
}
