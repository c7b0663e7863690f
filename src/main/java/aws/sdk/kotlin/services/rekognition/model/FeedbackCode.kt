/*
 * Wraps a code string in a sealed type: fromValue turns any string into SdkUnknown, and values
 * lists no known codes, returning an empty list.
 */
package aws.sdk.kotlin.services.rekognition.model

public sealed class FeedbackCode {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : FeedbackCode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): FeedbackCode = SdkUnknown(value)

        public fun values(): List<FeedbackCode> = listOf()
    }
}
