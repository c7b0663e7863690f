/*
 * Models a request with a nullable next token, project name and sort order, all optional.
 * Instances are frozen once built. The companion invoke runs a block on a fresh all-null Builder.
 * copy starts a Builder from an existing request's values, so the block only overrides what it
 * sets. The private constructor reads the builder once, so later changes to that builder do not
 * reach the built request.
 */
package aws.sdk.kotlin.services.codebuild.model

class ListBuildsForProjectRequest private constructor(builder: Builder) {
    val nextToken: kotlin.String? = builder.nextToken
    val projectName: kotlin.String? = builder.projectName
    val sortOrder: aws.sdk.kotlin.services.codebuild.model.SortOrderType? = builder.sortOrder

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.codebuild.model.ListBuildsForProjectRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String =  buildString {
        append("ListBuildsForProjectRequest(")
        append("nextToken=$nextToken,")
        append("projectName=$projectName,")
        append("sortOrder=$sortOrder")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With three fields the hash is 961*a + 31*b + c in Int arithmetic, where each letter is a
        // field's hash, or 0 for null. Overflow simply wraps.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (projectName?.hashCode() ?: 0)
        result = 31 * result + (sortOrder?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListBuildsForProjectRequest

        if (nextToken != other.nextToken) return false
        if (projectName != other.projectName) return false
        if (sortOrder != other.sortOrder) return false

        return true
    }

    /**
     * Omitting the block yields an equal but distinct instance.
     */
    fun copy(block: Builder.() -> kotlin.Unit = {}): ListBuildsForProjectRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var nextToken: kotlin.String? = null
        var projectName: kotlin.String? = null
        var sortOrder: aws.sdk.kotlin.services.codebuild.model.SortOrderType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListBuildsForProjectRequest) : this() {
            this.nextToken = x.nextToken
            this.projectName = x.projectName
            this.sortOrder = x.sortOrder
        }

        @PublishedApi
        internal fun build(): ListBuildsForProjectRequest = ListBuildsForProjectRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
