/*
 * Every string given to fromValue becomes an SdkUnknown carrying it unchanged, and values reports
 * no members, returning an empty list.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class ScalingStrategy {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ScalingStrategy() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ScalingStrategy = SdkUnknown(value)

        public fun values(): List<ScalingStrategy> = listOf()
    }
}
