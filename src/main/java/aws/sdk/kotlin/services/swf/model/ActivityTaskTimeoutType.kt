/*
 * Wraps a raw string in a sealed type whose only subtype is SdkUnknown, so fromValue returns
 * SdkUnknown for every input and values returns an empty list.
 */
package aws.sdk.kotlin.services.swf.model

public sealed class ActivityTaskTimeoutType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ActivityTaskTimeoutType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ActivityTaskTimeoutType = SdkUnknown(value)

        public fun values(): List<ActivityTaskTimeoutType> = listOf()
    }
}
