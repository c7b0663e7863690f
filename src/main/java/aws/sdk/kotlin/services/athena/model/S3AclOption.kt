/*
 * Models an enumerated string as a sealed class whose only subtype is SdkUnknown. fromValue wraps
 * any input, and values lists none.
 */
package aws.sdk.kotlin.services.athena.model

public sealed class S3AclOption {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : S3AclOption() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): S3AclOption = SdkUnknown(value)

        public fun values(): List<S3AclOption> = listOf()
    }
}
