/*
 * Wraps endpoint status strings: fromValue puts any string into SdkUnknown, whose equality is by
 * that string, and values returns an empty list.
 */
package aws.sdk.kotlin.services.comprehend.model

public sealed class EndpointStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : EndpointStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): EndpointStatus = SdkUnknown(value)

        public fun values(): List<EndpointStatus> = listOf()
    }
}
