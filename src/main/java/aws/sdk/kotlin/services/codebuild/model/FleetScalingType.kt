/*
 * fromValue wraps its argument in SdkUnknown unchanged; values() is empty, and equality compares
 * the wrapped strings.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class FleetScalingType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : FleetScalingType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): FleetScalingType = SdkUnknown(value)

        public fun values(): List<FleetScalingType> = listOf()
    }
}
