/*
 * Holds any string as a MessageType: fromValue always returns SdkUnknown around the input, and
 * values() lists no known members.
 */
package aws.sdk.kotlin.services.kms.model

public sealed class MessageType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : MessageType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): MessageType = SdkUnknown(value)

        public fun values(): List<MessageType> = listOf()
    }
}
