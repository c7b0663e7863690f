/*
 * Maps any status string to SdkUnknown, the only subtype, so fromValue accepts every input and
 * values() returns an empty list with nothing to enumerate.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class ConditionExecutionStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ConditionExecutionStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ConditionExecutionStatus = SdkUnknown(value)

        public fun values(): List<ConditionExecutionStatus> = listOf()
    }
}
