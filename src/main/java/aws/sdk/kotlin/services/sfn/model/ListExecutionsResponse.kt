/*
 * Holds a list of ExecutionListItem and an optional nextToken. The Builder stores both until build
 * creates this immutable object. invoke starts from nothing, and copy starts from existing values.
 * Equality and hashing use the list first and the token second.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListExecutionsResponse private constructor(builder: Builder) {
    public val executions: List<ExecutionListItem>? = builder.executions
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListExecutionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListExecutionsResponse(")
        append("executions=$executions,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // For executions null and nextToken null, the hash is 0. A list adds its element-based
        // hash, multiplied by 31 once the token is folded in.
        var result = executions?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListExecutionsResponse

        // Uses list equality, so the same items in the same order match even across different list
        // objects.
        if (executions != other.executions) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListExecutionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var executions: List<ExecutionListItem>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListExecutionsResponse) : this() {
            // Shares the source's list reference with the new builder.
            this.executions = x.executions
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListExecutionsResponse = ListExecutionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
