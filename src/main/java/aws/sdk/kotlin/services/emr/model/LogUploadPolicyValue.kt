/*
 * fromValue puts every input string into SdkUnknown, which as a data class compares by that
 * string, and values returns an empty list.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class LogUploadPolicyValue {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : LogUploadPolicyValue() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): LogUploadPolicyValue = SdkUnknown(value)

        public fun values(): List<LogUploadPolicyValue> = listOf()
    }
}
