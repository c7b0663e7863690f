/*
 * Open string-backed enumeration: every fromValue call yields SdkUnknown, and values() is an empty
 * list.
 */
package aws.sdk.kotlin.services.comprehend.model

public sealed class DatasetStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : DatasetStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): DatasetStatus = SdkUnknown(value)

        public fun values(): List<DatasetStatus> = listOf()
    }
}
