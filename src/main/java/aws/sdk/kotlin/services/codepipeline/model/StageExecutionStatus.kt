/*
 * Maps every string to SdkUnknown through fromValue, so two statuses are equal exactly when their
 * strings are; values() returns an empty list.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class StageExecutionStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : StageExecutionStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): StageExecutionStatus = SdkUnknown(value)

        public fun values(): List<StageExecutionStatus> = listOf()
    }
}
