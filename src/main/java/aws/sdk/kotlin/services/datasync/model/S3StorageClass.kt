/*
 * Models an S3 storage class as a sealed type with only the SdkUnknown case, which holds the given
 * string; equal strings give equal values.
 */
package aws.sdk.kotlin.services.datasync.model

public sealed class S3StorageClass {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : S3StorageClass() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): S3StorageClass = SdkUnknown(value)

        public fun values(): List<S3StorageClass> = listOf()
    }
}
