/*
 * Wraps any string in SdkUnknown, because fromValue has no known cases to match and values returns
 * an empty list.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class BucketOwnerAccess {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : BucketOwnerAccess() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): BucketOwnerAccess = SdkUnknown(value)

        public fun values(): List<BucketOwnerAccess> = listOf()
    }
}
