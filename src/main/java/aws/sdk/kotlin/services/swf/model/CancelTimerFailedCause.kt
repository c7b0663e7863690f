/*
 * Wraps a raw string in a sealed type with only the SdkUnknown subtype, so fromValue returns
 * SdkUnknown for every input and values returns an empty list.
 */
package aws.sdk.kotlin.services.swf.model

public sealed class CancelTimerFailedCause {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : CancelTimerFailedCause() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): CancelTimerFailedCause = SdkUnknown(value)

        public fun values(): List<CancelTimerFailedCause> = listOf()
    }
}
