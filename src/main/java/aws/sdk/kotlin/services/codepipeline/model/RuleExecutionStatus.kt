/*
 * Models a status as a sealed class whose only subtype is SdkUnknown. fromValue wraps any string
 * in SdkUnknown, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class RuleExecutionStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : RuleExecutionStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): RuleExecutionStatus = SdkUnknown(value)

        public fun values(): List<RuleExecutionStatus> = listOf()
    }
}
