/*
 * Represents a request holding only an optional next token and an optional sort order. The builder
 * is the one mutable stage: invoke or copy run a block against it, and build wraps it in the
 * private constructor. The result's fields cannot change afterwards. equals, hashCode and toString
 * each cover both fields, so two requests with equal values behave as the same map key.
 */
package aws.sdk.kotlin.services.codebuild.model

class ListBuildsRequest private constructor(builder: Builder) {
    val nextToken: kotlin.String? = builder.nextToken
    val sortOrder: aws.sdk.kotlin.services.codebuild.model.SortOrderType? = builder.sortOrder

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.codebuild.model.ListBuildsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String =  buildString {
        append("ListBuildsRequest(")
        append("nextToken=$nextToken,")
        append("sortOrder=$sortOrder")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        // Example: a null token and a sortOrder hashing to s gives 31*0 + s = s.
        result = 31 * result + (sortOrder?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListBuildsRequest

        if (nextToken != other.nextToken) return false
        if (sortOrder != other.sortOrder) return false

        return true
    }

    fun copy(block: Builder.() -> kotlin.Unit = {}): ListBuildsRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var nextToken: kotlin.String? = null
        var sortOrder: aws.sdk.kotlin.services.codebuild.model.SortOrderType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListBuildsRequest) : this() {
            this.nextToken = x.nextToken
            this.sortOrder = x.sortOrder
        }

        @PublishedApi
        internal fun build(): ListBuildsRequest = ListBuildsRequest(this)

        // Returns the same builder without touching either field, so a null token or sort order
        // stays null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
