/*
 * Wraps any category string in SdkUnknown, since no known cases are defined and values() returns
 * an empty list.
 */
package aws.sdk.kotlin.services.cloudtrail.model

public sealed class SourceEventCategory {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : SourceEventCategory() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): SourceEventCategory = SdkUnknown(value)

        public fun values(): List<SourceEventCategory> = listOf()
    }
}
