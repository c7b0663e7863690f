/*
 * Represents an insight type string: fromValue wraps any input in SdkUnknown, and values() returns
 * an empty list.
 */
package aws.sdk.kotlin.services.cloudtrail.model

public sealed class InsightType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : InsightType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): InsightType = SdkUnknown(value)

        public fun values(): List<InsightType> = listOf()
    }
}
