/*
 * Every value is an SdkUnknown: fromValue wraps the given string as it is, values() is empty, and
 * equality follows the wrapped string because SdkUnknown is a data class.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class FleetOverflowBehavior {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : FleetOverflowBehavior() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): FleetOverflowBehavior = SdkUnknown(value)

        public fun values(): List<FleetOverflowBehavior> = listOf()
    }
}
