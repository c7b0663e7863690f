/*
 * Carries one page of operation listing results: the continuation token for the next page and the
 * operation summaries, either of which may be null. Instances are built only through the nested
 * Builder, reached by invoke or copy. They are compared and hashed on both fields.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListOperationsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val operations: List<OperationSummary>? = builder.operations

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListOperationsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListOperationsResponse(")
        append("nextToken=$nextToken,")
        append("operations=$operations")
        append(")")
    }

    override fun hashCode(): Int {
        // Unlike the namespace response, this hash folds in nextToken first. With both fields null
        // the result stays 0.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (operations?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListOperationsResponse

        if (nextToken != other.nextToken) return false
        if (operations != other.operations) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListOperationsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var operations: List<OperationSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListOperationsResponse) : this() {
            this.nextToken = x.nextToken
            this.operations = x.operations
        }

        @PublishedApi
        internal fun build(): ListOperationsResponse = ListOperationsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
