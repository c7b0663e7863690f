/*
 * Wraps a raw session state string: fromValue always returns an SdkUnknown holding it, and
 * values() returns an empty list.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class SessionState {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : SessionState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): SessionState = SdkUnknown(value)

        public fun values(): List<SessionState> = listOf()
    }
}
