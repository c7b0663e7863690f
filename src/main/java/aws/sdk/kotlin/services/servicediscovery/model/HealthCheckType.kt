/*
 * Sealed wrapper around a raw health check type string. fromValue wraps any input in SdkUnknown,
 * and values() returns an empty list.
 */
package aws.sdk.kotlin.services.servicediscovery.model

public sealed class HealthCheckType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : HealthCheckType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): HealthCheckType = SdkUnknown(value)

        public fun values(): List<HealthCheckType> = listOf()
    }
}
