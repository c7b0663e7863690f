/*
 * A sealed string wrapper without named variants: every fromValue call returns SdkUnknown holding
 * the input, and values() is empty.
 */
package aws.sdk.kotlin.services.datasync.model

public sealed class HdfsDataTransferProtection {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : HdfsDataTransferProtection() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): HdfsDataTransferProtection = SdkUnknown(value)

        public fun values(): List<HdfsDataTransferProtection> = listOf()
    }
}
