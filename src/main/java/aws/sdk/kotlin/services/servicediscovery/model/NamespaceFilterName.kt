/*
 * Wraps a filter name string. SdkUnknown is the only subtype, so fromValue wraps every input, and
 * values() returns an empty list.
 */
package aws.sdk.kotlin.services.servicediscovery.model

public sealed class NamespaceFilterName {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : NamespaceFilterName() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): NamespaceFilterName = SdkUnknown(value)

        public fun values(): List<NamespaceFilterName> = listOf()
    }
}
