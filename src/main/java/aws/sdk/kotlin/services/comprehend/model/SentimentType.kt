/*
 * Models sentiment labels as a sealed type whose only case, SdkUnknown, wraps the raw string.
 * fromValue wraps every input in SdkUnknown, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.comprehend.model

public sealed class SentimentType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : SentimentType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): SentimentType = SdkUnknown(value)

        public fun values(): List<SentimentType> = listOf()
    }
}
