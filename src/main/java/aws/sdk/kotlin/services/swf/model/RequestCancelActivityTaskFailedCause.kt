/*
 * Wraps a raw cause string in a sealed type. With no named cases declared, fromValue wraps each
 * input in SdkUnknown, keeping its text in value, and values() is empty.
 */
package aws.sdk.kotlin.services.swf.model

public sealed class RequestCancelActivityTaskFailedCause {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : RequestCancelActivityTaskFailedCause() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): RequestCancelActivityTaskFailedCause = SdkUnknown(value)

        public fun values(): List<RequestCancelActivityTaskFailedCause> = listOf()
    }
}
