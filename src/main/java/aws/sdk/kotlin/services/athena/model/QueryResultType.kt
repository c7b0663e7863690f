/*
 * Wraps any string as SdkUnknown: fromValue never returns another subtype, values() returns an
 * empty list, and SdkUnknown equality follows its value.
 */
package aws.sdk.kotlin.services.athena.model

public sealed class QueryResultType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : QueryResultType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): QueryResultType = SdkUnknown(value)

        public fun values(): List<QueryResultType> = listOf()
    }
}
