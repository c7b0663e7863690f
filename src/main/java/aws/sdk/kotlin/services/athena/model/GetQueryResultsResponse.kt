/*
 * An immutable response for query results: an optional nextToken, an optional nested ResultSet and
 * an optional Long updateCount. The Builder is the only way to create it, setting resultSet
 * directly or through the lambda helper. equals and hashCode cover the three fields in that order.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetQueryResultsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val resultSet: ResultSet? = builder.resultSet
    public val updateCount: Long? = builder.updateCount

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetQueryResultsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetQueryResultsResponse(")
        append("nextToken=$nextToken,")
        append("resultSet=$resultSet,")
        append("updateCount=$updateCount")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (resultSet?.hashCode() ?: 0)
        // Long's hashCode folds its 64 bits into an Int by XORing the high half with the low half.
        // For example, updateCount = 5 hashes as 5, and 4294967296 (2^32) hashes as 1.
        result = 31 * result + (updateCount?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetQueryResultsResponse

        if (nextToken != other.nextToken) return false
        if (resultSet != other.resultSet) return false
        // Compares Long? values by value with ==, so 0L and null are different.
        if (updateCount != other.updateCount) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetQueryResultsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var resultSet: ResultSet? = null
        public var updateCount: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetQueryResultsResponse) : this() {
            this.nextToken = x.nextToken
            // Shares the same ResultSet object with the source; it is not cloned.
            this.resultSet = x.resultSet
            this.updateCount = x.updateCount
        }

        @PublishedApi
        internal fun build(): GetQueryResultsResponse = GetQueryResultsResponse(this)

        // Replaces resultSet with one built from an empty ResultSet builder; any earlier result
        // set is discarded.
        public fun resultSet(block: ResultSet.Builder.() -> Unit) {
            this.resultSet = ResultSet.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
