/*
 * Carries a nullable list of id strings and a nullable next token as an immutable value.
 * Construction goes through a Builder. invoke starts from all-null fields and copy starts from
 * this instance's fields. Both apply the caller's block before build passes the builder to the
 * private constructor.
 */
package aws.sdk.kotlin.services.codebuild.model

class ListBuildsForProjectResponse private constructor(builder: Builder) {
    val ids: List<kotlin.String>? = builder.ids
    val nextToken: kotlin.String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.codebuild.model.ListBuildsForProjectResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String =  buildString {
        append("ListBuildsForProjectResponse(")
        append("ids=$ids,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = ids?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListBuildsForProjectResponse

        // List equality compares elements one by one in order, so two lists holding the same ids
        // in a different order are unequal.
        if (ids != other.ids) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    fun copy(block: Builder.() -> kotlin.Unit = {}): ListBuildsForProjectResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var ids: List<kotlin.String>? = null
        var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListBuildsForProjectResponse) : this() {
            // The ids list reference is assigned rather than duplicated, so a copy shares the same
            // list object with its source unless the block replaces it.
            this.ids = x.ids
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListBuildsForProjectResponse = ListBuildsForProjectResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
