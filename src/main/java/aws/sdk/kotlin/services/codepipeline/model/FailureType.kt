/*
 * Wraps a raw failure-type string: fromValue always returns SdkUnknown holding it unchanged, and
 * values() returns an empty list.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class FailureType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : FailureType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): FailureType = SdkUnknown(value)

        public fun values(): List<FailureType> = listOf()
    }
}
