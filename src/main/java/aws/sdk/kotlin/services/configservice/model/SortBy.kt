/*
 * Sort keys are wrapped as SdkUnknown by fromValue, equality compares the string, and values() is
 * empty.
 */
package aws.sdk.kotlin.services.configservice.model

public sealed class SortBy {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : SortBy() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): SortBy = SdkUnknown(value)

        public fun values(): List<SortBy> = listOf()
    }
}
