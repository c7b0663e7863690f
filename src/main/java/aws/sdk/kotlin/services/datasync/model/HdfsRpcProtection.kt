/*
 * A sealed string wrapper with no named cases: fromValue always returns SdkUnknown, and values()
 * is empty.
 */
package aws.sdk.kotlin.services.datasync.model

public sealed class HdfsRpcProtection {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : HdfsRpcProtection() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): HdfsRpcProtection = SdkUnknown(value)

        public fun values(): List<HdfsRpcProtection> = listOf()
    }
}
