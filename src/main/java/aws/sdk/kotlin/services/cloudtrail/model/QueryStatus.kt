/*
 * Models query status as a sealed type keyed by a string; fromValue wraps any string in
 * SdkUnknown, compared by that string, and values returns an empty list.
 */
package aws.sdk.kotlin.services.cloudtrail.model

public sealed class QueryStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : QueryStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): QueryStatus = SdkUnknown(value)

        public fun values(): List<QueryStatus> = listOf()
    }
}
