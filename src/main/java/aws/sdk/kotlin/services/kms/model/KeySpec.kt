/*
 * fromValue wraps every input string in SdkUnknown, whose data-class equality compares that
 * string, and values returns an empty list.
 */
package aws.sdk.kotlin.services.kms.model

public sealed class KeySpec {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : KeySpec() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): KeySpec = SdkUnknown(value)

        public fun values(): List<KeySpec> = listOf()
    }
}
