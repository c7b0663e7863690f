/*
 * Sealed wrapper around a raw health status string. fromValue wraps any string in SdkUnknown, a
 * data class, so equal strings give equal statuses; values() lists none.
 */
package aws.sdk.kotlin.services.servicediscovery.model

public sealed class HealthStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : HealthStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): HealthStatus = SdkUnknown(value)

        public fun values(): List<HealthStatus> = listOf()
    }
}
