/*
 * Holds a raw label-aggregation string in a sealed type whose only case is SdkUnknown.
 */
package aws.sdk.kotlin.services.rekognition.model

public sealed class LabelDetectionAggregateBy {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : LabelDetectionAggregateBy() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * No named cases exist, so every string becomes SdkUnknown and values() returns an empty
         * list.
         */
        public fun fromValue(value: String): LabelDetectionAggregateBy = SdkUnknown(value)

        public fun values(): List<LabelDetectionAggregateBy> = listOf()
    }
}
