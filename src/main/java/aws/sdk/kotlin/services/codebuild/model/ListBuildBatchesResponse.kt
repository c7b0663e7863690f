/*
 * Holds an immutable pair of a nullable id list and a nullable next token, which can be built only
 * through a mutable Builder. The companion invoke and copy both fill a Builder by running a caller
 * block on it. They then call build, which hands the builder to the private constructor that reads
 * its fields once. Equality, hashing and toString all read the same two fields in the same order.
 */
package aws.sdk.kotlin.services.codebuild.model

class ListBuildBatchesResponse private constructor(builder: Builder) {
    val ids: List<kotlin.String>? = builder.ids
    val nextToken: kotlin.String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.codebuild.model.ListBuildBatchesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String =  buildString {
        append("ListBuildBatchesResponse(")
        append("ids=$ids,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field contributes 0, while an empty ids list hashes to 1. So null and empty lists
        // give different hashes and also compare unequal below.
        var result = ids?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListBuildBatchesResponse

        if (ids != other.ids) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    fun copy(block: Builder.() -> kotlin.Unit = {}): ListBuildBatchesResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var ids: List<kotlin.String>? = null
        var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListBuildBatchesResponse) : this() {
            this.ids = x.ids
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListBuildBatchesResponse = ListBuildBatchesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
