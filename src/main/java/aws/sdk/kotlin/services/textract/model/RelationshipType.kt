/*
 * Wraps any relationship type string. No named values are declared, so fromValue always returns
 * SdkUnknown and values() is empty.
 */
package aws.sdk.kotlin.services.textract.model

public sealed class RelationshipType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : RelationshipType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): RelationshipType = SdkUnknown(value)

        public fun values(): List<RelationshipType> = listOf()
    }
}
