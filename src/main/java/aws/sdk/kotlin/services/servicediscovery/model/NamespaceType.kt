/*
 * Wraps a namespace type string. SdkUnknown is the only subtype, so fromValue always returns
 * SdkUnknown, and values() is empty.
 */
package aws.sdk.kotlin.services.servicediscovery.model

public sealed class NamespaceType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : NamespaceType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): NamespaceType = SdkUnknown(value)

        public fun values(): List<NamespaceType> = listOf()
    }
}
