/*
 * Each value is an SdkUnknown wrapping the string passed to fromValue, values() returns an empty
 * list, and equality follows the wrapped string.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class FleetScalingMetricType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : FleetScalingMetricType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): FleetScalingMetricType = SdkUnknown(value)

        public fun values(): List<FleetScalingMetricType> = listOf()
    }
}
