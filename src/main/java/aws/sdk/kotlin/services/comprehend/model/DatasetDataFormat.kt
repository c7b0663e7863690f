/*
 * Open string-backed enumeration: fromValue wraps any string in SdkUnknown, and values() returns
 * an empty list.
 */
package aws.sdk.kotlin.services.comprehend.model

public sealed class DatasetDataFormat {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : DatasetDataFormat() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): DatasetDataFormat = SdkUnknown(value)

        public fun values(): List<DatasetDataFormat> = listOf()
    }
}
