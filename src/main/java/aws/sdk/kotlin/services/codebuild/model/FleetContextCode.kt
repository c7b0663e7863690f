/*
 * Wraps any string as SdkUnknown: fromValue always returns SdkUnknown holding the given text,
 * values() returns an empty list, and toString prints SdkUnknown(text).
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class FleetContextCode {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : FleetContextCode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): FleetContextCode = SdkUnknown(value)

        public fun values(): List<FleetContextCode> = listOf()
    }
}
