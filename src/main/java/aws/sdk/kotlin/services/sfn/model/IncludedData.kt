/*
 * fromValue wraps any string in SdkUnknown, so two results made from the same string are equal.
 * values() lists nothing.
 */
package aws.sdk.kotlin.services.sfn.model

public sealed class IncludedData {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : IncludedData() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): IncludedData = SdkUnknown(value)

        public fun values(): List<IncludedData> = listOf()
    }
}
