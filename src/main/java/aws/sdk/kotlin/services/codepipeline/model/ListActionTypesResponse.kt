/*
 * Holds the outcome of listing action types, an optional list of ActionType entries and an
 * optional next token, in an immutable object. It is built from a Builder via the companion invoke
 * or copy.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListActionTypesResponse private constructor(builder: Builder) {
    public val actionTypes: List<ActionType>? = builder.actionTypes
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListActionTypesResponse = Builder().apply(block).build()
    }

    /**
     * Prints the whole list through the list's own toString, so the text grows with the number of
     * action types.
     */
    override fun toString(): String = buildString {
        append("ListActionTypesResponse(")
        append("actionTypes=$actionTypes,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Hashes the list by content, so responses built from equal lists hash alike. A null list adds
     * 0 before the token is mixed in.
     */
    override fun hashCode(): Int {
        var result = actionTypes?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListActionTypesResponse

        if (actionTypes != other.actionTypes) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListActionTypesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var actionTypes: List<ActionType>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListActionTypesResponse) : this() {
            this.actionTypes = x.actionTypes
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListActionTypesResponse = ListActionTypesResponse(this)

        // Neither field is required, so nothing is filled and the builder comes back unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
