/*
 * Models a filter condition whose only variant is SdkUnknown: fromValue wraps every string in it,
 * and values() lists none.
 */
package aws.sdk.kotlin.services.servicediscovery.model

public sealed class FilterCondition {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : FilterCondition() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): FilterCondition = SdkUnknown(value)

        public fun values(): List<FilterCondition> = listOf()
    }
}
