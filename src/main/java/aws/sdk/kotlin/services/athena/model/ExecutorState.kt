/*
 * Models executor states as a sealed type with one case, SdkUnknown, that holds any raw string.
 * fromValue wraps its input there, and values returns an empty list.
 */
package aws.sdk.kotlin.services.athena.model

public sealed class ExecutorState {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ExecutorState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ExecutorState = SdkUnknown(value)

        public fun values(): List<ExecutorState> = listOf()
    }
}
