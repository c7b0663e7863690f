/*
 * Wraps an operation filter name string. SdkUnknown is the only subtype, so fromValue wraps any
 * input, and values() lists nothing.
 */
package aws.sdk.kotlin.services.servicediscovery.model

public sealed class OperationFilterName {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : OperationFilterName() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): OperationFilterName = SdkUnknown(value)

        public fun values(): List<OperationFilterName> = listOf()
    }
}
