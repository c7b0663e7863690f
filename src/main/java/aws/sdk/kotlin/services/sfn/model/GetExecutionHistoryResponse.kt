/*
 * Holds one page of execution-history events plus a continuation token as an immutable value.
 * Instances come only from the nested Builder. The companion invoke and copy both fill a Builder
 * from a lambda and call build, which passes the Builder to the private constructor that reads its
 * two properties once.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetExecutionHistoryResponse private constructor(builder: Builder) {
    public val events: List<HistoryEvent>? = builder.events
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetExecutionHistoryResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetExecutionHistoryResponse(")
        append("events=$events,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = events?.hashCode() ?: 0
        // Folds the two hashes as 31 times the events hash plus the nextToken hash, counting null
        // as 0, so with both properties null the result is 0.
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetExecutionHistoryResponse

        if (events != other.events) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Starts from a Builder seeded with this instance's values; with the default empty block the
     * result equals this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetExecutionHistoryResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var events: List<HistoryEvent>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetExecutionHistoryResponse) : this() {
            this.events = x.events
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): GetExecutionHistoryResponse = GetExecutionHistoryResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
