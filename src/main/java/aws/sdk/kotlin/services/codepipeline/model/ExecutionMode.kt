/*
 * Wraps a raw string value. fromValue turns any string into SdkUnknown, and values gives an empty
 * list because no other variants are declared.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class ExecutionMode {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ExecutionMode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ExecutionMode = SdkUnknown(value)

        public fun values(): List<ExecutionMode> = listOf()
    }
}
