/*
 * Wraps an error code string. fromValue wraps every string in SdkUnknown, and values() returns an
 * empty list.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.model

public sealed class ErrorCode {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ErrorCode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ErrorCode = SdkUnknown(value)

        public fun values(): List<ErrorCode> = listOf()
    }
}
