/*
 * Holds the result of listing action executions, an optional list of ActionExecutionDetail entries
 * and an optional next token, in an immutable object. It is built from a Builder via the companion
 * invoke or copy.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListActionExecutionsResponse private constructor(builder: Builder) {
    public val actionExecutionDetails: List<ActionExecutionDetail>? = builder.actionExecutionDetails
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListActionExecutionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListActionExecutionsResponse(")
        append("actionExecutionDetails=$actionExecutionDetails,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * With no details and no token the hash is 0. A null list adds 0 before the multiply, while an
     * empty list adds 1.
     */
    override fun hashCode(): Int {
        var result = actionExecutionDetails?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    /**
     * Detail lists compare element by element in order, so the same entries in a different order
     * make two responses unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListActionExecutionsResponse

        if (actionExecutionDetails != other.actionExecutionDetails) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListActionExecutionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var actionExecutionDetails: List<ActionExecutionDetail>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        // Assigns references only, so the detail list is shared with the source response.
        @PublishedApi
        internal constructor(x: ListActionExecutionsResponse) : this() {
            this.actionExecutionDetails = x.actionExecutionDetails
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListActionExecutionsResponse = ListActionExecutionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
