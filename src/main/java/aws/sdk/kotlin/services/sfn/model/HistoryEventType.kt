/*
 * Open set of event-type strings. fromValue wraps every input in SdkUnknown, a data class compared
 * by its string. values() returns an empty list.
 */
package aws.sdk.kotlin.services.sfn.model

public sealed class HistoryEventType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : HistoryEventType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): HistoryEventType = SdkUnknown(value)

        public fun values(): List<HistoryEventType> = listOf()
    }
}
