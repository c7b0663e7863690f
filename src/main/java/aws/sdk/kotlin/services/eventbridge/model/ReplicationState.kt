/*
 * fromValue maps every string to an SdkUnknown holding it, so two states are equal exactly when
 * their value strings are; values() is empty.
 */
package aws.sdk.kotlin.services.eventbridge.model

public sealed class ReplicationState {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ReplicationState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ReplicationState = SdkUnknown(value)

        public fun values(): List<ReplicationState> = listOf()
    }
}
