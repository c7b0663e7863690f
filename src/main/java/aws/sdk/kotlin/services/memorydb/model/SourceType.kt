/*
 * A sealed wrapper for a source string: fromValue wraps each value in SdkUnknown, and values
 * returns an empty list.
 */
package aws.sdk.kotlin.services.memorydb.model

public sealed class SourceType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : SourceType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): SourceType = SdkUnknown(value)

        public fun values(): List<SourceType> = listOf()
    }
}
