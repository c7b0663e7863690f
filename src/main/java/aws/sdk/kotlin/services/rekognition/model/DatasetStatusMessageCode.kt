/*
 * Wraps a raw status message code. fromValue stores any string in SdkUnknown, and values returns
 * an empty list.
 */
package aws.sdk.kotlin.services.rekognition.model

public sealed class DatasetStatusMessageCode {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : DatasetStatusMessageCode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): DatasetStatusMessageCode = SdkUnknown(value)

        public fun values(): List<DatasetStatusMessageCode> = listOf()
    }
}
