/*
 * Backs this type with a string and gives it SdkUnknown as its sole variant, so fromValue wraps
 * every input and values() lists nothing.
 */
package aws.sdk.kotlin.services.servicediscovery.model

public sealed class OperationType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : OperationType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): OperationType = SdkUnknown(value)

        public fun values(): List<OperationType> = listOf()
    }
}
