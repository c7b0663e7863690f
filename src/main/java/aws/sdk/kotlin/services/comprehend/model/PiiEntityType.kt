/*
 * Wraps a raw entity type string. fromValue returns SdkUnknown with the text kept as value, and
 * values() returns an empty list.
 */
package aws.sdk.kotlin.services.comprehend.model

public sealed class PiiEntityType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : PiiEntityType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): PiiEntityType = SdkUnknown(value)

        public fun values(): List<PiiEntityType> = listOf()
    }
}
