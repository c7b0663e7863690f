/*
 * Wraps a raw string value. fromValue maps every string to SdkUnknown, and values returns an empty
 * list because no variants are declared besides it.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class ExecutionType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ExecutionType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ExecutionType = SdkUnknown(value)

        public fun values(): List<ExecutionType> = listOf()
    }
}
