/*
 * Models executor types as a sealed type whose only case, SdkUnknown, keeps the raw string.
 * fromValue wraps whatever it receives, and values yields an empty list.
 */
package aws.sdk.kotlin.services.athena.model

public sealed class ExecutorType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ExecutorType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ExecutorType = SdkUnknown(value)

        public fun values(): List<ExecutorType> = listOf()
    }
}
