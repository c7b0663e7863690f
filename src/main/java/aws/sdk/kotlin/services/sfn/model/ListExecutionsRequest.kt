/*
 * Holds the parameters for listing executions: an optional page size, a token and a
 * stateMachineArn, all of which may stay null. The Builder gathers them, and build copies them
 * into this immutable request. invoke and copy both apply a caller block before building. equals
 * and hashCode use the three fields in the same order.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListExecutionsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val stateMachineArn: String? = builder.stateMachineArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListExecutionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListExecutionsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("stateMachineArn=$stateMachineArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from maxResults or 0 and mixes each later field with multiplier 31. With
        // maxResults 1 and the other two null, the result is 1*31*31 = 961.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (stateMachineArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListExecutionsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        // stateMachineArn is compared last, so all three fields must match for true.
        if (stateMachineArn != other.stateMachineArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListExecutionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var stateMachineArn: String? = null

        @PublishedApi
        internal constructor()

        // Copies all three fields, so copy changes only what its block sets.
        @PublishedApi
        internal constructor(x: ListExecutionsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.stateMachineArn = x.stateMachineArn
        }

        @PublishedApi
        internal fun build(): ListExecutionsRequest = ListExecutionsRequest(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
