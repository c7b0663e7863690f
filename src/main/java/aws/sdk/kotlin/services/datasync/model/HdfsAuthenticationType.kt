/*
 * Wraps a string in a sealed type with no named cases, so fromValue always returns SdkUnknown and
 * values() returns an empty list.
 */
package aws.sdk.kotlin.services.datasync.model

public sealed class HdfsAuthenticationType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : HdfsAuthenticationType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): HdfsAuthenticationType = SdkUnknown(value)

        public fun values(): List<HdfsAuthenticationType> = listOf()
    }
}
