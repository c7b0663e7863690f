/*
 * A sealed string wrapper with no named variants: fromValue always gives SdkUnknown, and values()
 * is empty.
 */
package aws.sdk.kotlin.services.datasync.model

public sealed class FilterType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : FilterType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): FilterType = SdkUnknown(value)

        public fun values(): List<FilterType> = listOf()
    }
}
