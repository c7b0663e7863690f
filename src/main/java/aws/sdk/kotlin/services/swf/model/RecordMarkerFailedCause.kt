/*
 * Sealed value type whose only case is SdkUnknown. fromValue wraps any string in that case, and
 * values() returns an empty list.
 */
package aws.sdk.kotlin.services.swf.model

public sealed class RecordMarkerFailedCause {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : RecordMarkerFailedCause() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): RecordMarkerFailedCause = SdkUnknown(value)

        public fun values(): List<RecordMarkerFailedCause> = listOf()
    }
}
