/*
 * fromValue wraps every string, an empty one included, unchanged in SdkUnknown; values() returns
 * an empty list.
 */
package aws.sdk.kotlin.services.eventbridge.model

public sealed class ReplayState {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ReplayState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ReplayState = SdkUnknown(value)

        public fun values(): List<ReplayState> = listOf()
    }
}
