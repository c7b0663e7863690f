/*
 * Maps any string to an SdkUnknown carrying it as value, with equality decided by that string,
 * while values yields an empty list.
 */
package aws.sdk.kotlin.services.kms.model

public sealed class KeyState {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : KeyState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): KeyState = SdkUnknown(value)

        public fun values(): List<KeyState> = listOf()
    }
}
