/*
 * Each string given to fromValue comes back as an SdkUnknown holding it and compared by that
 * string, and values returns an empty list.
 */
package aws.sdk.kotlin.services.kms.model

public sealed class KeyMaterialState {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : KeyMaterialState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): KeyMaterialState = SdkUnknown(value)

        public fun values(): List<KeyMaterialState> = listOf()
    }
}
