/*
 * fromValue accepts every string, an empty one included, and wraps it unchanged in SdkUnknown;
 * values() returns an empty list.
 */
package aws.sdk.kotlin.services.eventbridge.model

public sealed class RuleState {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : RuleState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): RuleState = SdkUnknown(value)

        public fun values(): List<RuleState> = listOf()
    }
}
