/*
 * Wraps a query state string: fromValue places any input in SdkUnknown, which compares by that
 * string, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.athena.model

public sealed class QueryExecutionState {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : QueryExecutionState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): QueryExecutionState = SdkUnknown(value)

        public fun values(): List<QueryExecutionState> = listOf()
    }
}
