/*
 * Represents the nullability marker as a raw string: every value, whether from fromValue or
 * constructed directly, is an SdkUnknown, and values() lists none.
 */
package aws.sdk.kotlin.services.athena.model

public sealed class ColumnNullable {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ColumnNullable() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * For example, fromValue("n") returns SdkUnknown("n"), whose value property gives back "n"
         * unchanged.
         */
        public fun fromValue(value: String): ColumnNullable = SdkUnknown(value)

        public fun values(): List<ColumnNullable> = listOf()
    }
}
