/*
 * Represents statement type strings as a sealed class whose only subtype is SdkUnknown. fromValue
 * always wraps its input, and values is empty.
 */
package aws.sdk.kotlin.services.athena.model

public sealed class StatementType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : StatementType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): StatementType = SdkUnknown(value)

        public fun values(): List<StatementType> = listOf()
    }
}
