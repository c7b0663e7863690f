/*
 * Wraps any filter-type string, and every value becomes SdkUnknown.
 */
package aws.sdk.kotlin.services.configservice.model

public sealed class AggregatorFilterType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : AggregatorFilterType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Always returns SdkUnknown holding the input string unchanged.
         */
        public fun fromValue(value: String): AggregatorFilterType = SdkUnknown(value)

        /**
         * Returns an empty list, because no named cases are defined.
         */
        public fun values(): List<AggregatorFilterType> = listOf()
    }
}
