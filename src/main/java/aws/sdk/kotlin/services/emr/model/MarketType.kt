/*
 * fromValue wraps every input string in SdkUnknown, which compares by that string as a data class,
 * and values returns an empty list.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class MarketType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : MarketType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): MarketType = SdkUnknown(value)

        public fun values(): List<MarketType> = listOf()
    }
}
