/*
 * Carries the fields for updating a named query: its ID, name, description and query string, each
 * an optional string. Instances come only from the companion invoke or copy. Both run a caller
 * block on a Builder, and build passes that Builder to the private constructor; copy first seeds
 * the Builder from the current instance. No field is checked when building.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateNamedQueryRequest private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val name: String? = builder.name
    public val namedQueryId: String? = builder.namedQueryId
    public val queryString: String? = builder.queryString

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateNamedQueryRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateNamedQueryRequest(")
        append("description=$description,")
        append("name=$name,")
        append("namedQueryId=$namedQueryId,")
        append("queryString=$queryString")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds description, name, namedQueryId and queryString in that order as 31 * result +
        // hash, with null counting as 0. Only queryString set with hash s gives s, and only
        // namedQueryId set gives 31 times its hash.
        var result = description?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (namedQueryId?.hashCode() ?: 0)
        result = 31 * result + (queryString?.hashCode() ?: 0)
        return result
    }

    /**
     * Equality requires the exact same class and all four strings equal; the first mismatch
     * returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateNamedQueryRequest

        if (description != other.description) return false
        if (name != other.name) return false
        if (namedQueryId != other.namedQueryId) return false
        if (queryString != other.queryString) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateNamedQueryRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var name: String? = null
        public var namedQueryId: String? = null
        public var queryString: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateNamedQueryRequest) : this() {
            this.description = x.description
            this.name = x.name
            this.namedQueryId = x.namedQueryId
            this.queryString = x.queryString
        }

        @PublishedApi
        internal fun build(): UpdateNamedQueryRequest = UpdateNamedQueryRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
