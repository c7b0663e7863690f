/*
 * fromValue always returns SdkUnknown holding the given string, values() is empty, and equality is
 * by the wrapped string.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class FleetStatusCode {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : FleetStatusCode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): FleetStatusCode = SdkUnknown(value)

        public fun values(): List<FleetStatusCode> = listOf()
    }
}
