/*
 * Wraps a status string. fromValue puts any string into SdkUnknown, whose data-class equality
 * compares the wrapped text, and values() lists nothing.
 */
package aws.sdk.kotlin.services.datasync.model

public sealed class AgentStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : AgentStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): AgentStatus = SdkUnknown(value)

        public fun values(): List<AgentStatus> = listOf()
    }
}
