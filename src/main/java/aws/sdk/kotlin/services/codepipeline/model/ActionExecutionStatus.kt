/*
 * Wraps a status string in a sealed type. fromValue puts every string into SdkUnknown, and
 * values() returns an empty list.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class ActionExecutionStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ActionExecutionStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ActionExecutionStatus = SdkUnknown(value)

        public fun values(): List<ActionExecutionStatus> = listOf()
    }
}
