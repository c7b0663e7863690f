/*
 * Models a retry type string as a sealed type: fromValue wraps every input in SdkUnknown, and
 * values returns an empty list.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class RetryBuildBatchType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : RetryBuildBatchType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): RetryBuildBatchType = SdkUnknown(value)

        public fun values(): List<RetryBuildBatchType> = listOf()
    }
}
