/*
 * Wraps any raw string in SdkUnknown, because fromValue has no named cases to match and values()
 * returns an empty list; value keeps the text exactly as received.
 */
package aws.sdk.kotlin.services.comprehend.model

public sealed class EntityRecognizerDataFormat {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : EntityRecognizerDataFormat() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): EntityRecognizerDataFormat = SdkUnknown(value)

        public fun values(): List<EntityRecognizerDataFormat> = listOf()
    }
}
