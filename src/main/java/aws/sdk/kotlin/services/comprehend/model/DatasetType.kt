/*
 * Open string-backed enumeration: fromValue always wraps the string in SdkUnknown, and values()
 * lists nothing.
 */
package aws.sdk.kotlin.services.comprehend.model

public sealed class DatasetType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : DatasetType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): DatasetType = SdkUnknown(value)

        public fun values(): List<DatasetType> = listOf()
    }
}
