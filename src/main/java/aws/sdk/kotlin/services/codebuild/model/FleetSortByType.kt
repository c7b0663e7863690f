/*
 * Any string becomes SdkUnknown through fromValue; values() lists nothing, and toString prints
 * SdkUnknown(text).
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class FleetSortByType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : FleetSortByType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): FleetSortByType = SdkUnknown(value)

        public fun values(): List<FleetSortByType> = listOf()
    }
}
