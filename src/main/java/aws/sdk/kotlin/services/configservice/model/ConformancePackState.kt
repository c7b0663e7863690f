/*
 * Wraps any string as SdkUnknown, because fromValue has no named cases to match and values()
 * returns an empty list.
 */
package aws.sdk.kotlin.services.configservice.model

public sealed class ConformancePackState {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ConformancePackState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ConformancePackState = SdkUnknown(value)

        public fun values(): List<ConformancePackState> = listOf()
    }
}
