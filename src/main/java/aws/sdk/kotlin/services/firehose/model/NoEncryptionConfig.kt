/*
 * String-valued enumeration that accepts any value: fromValue wraps every input in SdkUnknown, and
 * values() returns an empty list.
 */
package aws.sdk.kotlin.services.firehose.model

public sealed class NoEncryptionConfig {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : NoEncryptionConfig() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): NoEncryptionConfig = SdkUnknown(value)

        public fun values(): List<NoEncryptionConfig> = listOf()
    }
}
