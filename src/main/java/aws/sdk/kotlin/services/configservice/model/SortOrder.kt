/*
 * fromValue wraps every sort-order string as SdkUnknown, equal strings give equal values, and
 * values() returns an empty list.
 */
package aws.sdk.kotlin.services.configservice.model

public sealed class SortOrder {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : SortOrder() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): SortOrder = SdkUnknown(value)

        public fun values(): List<SortOrder> = listOf()
    }
}
