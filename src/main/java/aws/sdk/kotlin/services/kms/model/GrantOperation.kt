/*
 * Wraps a raw string; fromValue always returns SdkUnknown holding that string, and values()
 * returns an empty list.
 */
package aws.sdk.kotlin.services.kms.model

public sealed class GrantOperation {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : GrantOperation() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): GrantOperation = SdkUnknown(value)

        public fun values(): List<GrantOperation> = listOf()
    }
}
