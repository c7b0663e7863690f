/*
 * Holds the input for creating a named query: a client request token, database, description, name,
 * query string and work group, all optional strings. Values reach the read-only properties only
 * through Builder, via invoke or copy. toString prints all six, and equals and hashCode use all
 * six in declaration order.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateNamedQueryRequest private constructor(builder: Builder) {
    /**
     * The token takes part in toString, equals and hashCode like every other field.
     */
    public val clientRequestToken: String? = builder.clientRequestToken
    public val database: String? = builder.database
    public val description: String? = builder.description
    public val name: String? = builder.name
    public val queryString: String? = builder.queryString
    public val workGroup: String? = builder.workGroup

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateNamedQueryRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateNamedQueryRequest(")
        // The token is printed verbatim along with everything else. For example, token "t" and
        // name "q" show as clientRequestToken=t,…,name=q,… with the unset fields printed as null.
        append("clientRequestToken=$clientRequestToken,")
        append("database=$database,")
        append("description=$description,")
        append("name=$name,")
        append("queryString=$queryString,")
        append("workGroup=$workGroup")
        append(")")
    }

    override fun hashCode(): Int {
        // The fold starts from the token's hash. With only the token "a" set, the hash is 97
        // multiplied by 31 five times.
        var result = clientRequestToken?.hashCode() ?: 0
        result = 31 * result + (database?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (queryString?.hashCode() ?: 0)
        result = 31 * result + (workGroup?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateNamedQueryRequest

        // Two requests with identical queries but different tokens are unequal.
        if (clientRequestToken != other.clientRequestToken) return false
        if (database != other.database) return false
        if (description != other.description) return false
        if (name != other.name) return false
        if (queryString != other.queryString) return false
        if (workGroup != other.workGroup) return false

        return true
    }

    /**
     * The block runs on a builder holding all six current strings. Reassigning clientRequestToken
     * is the only way to get a request differing from the original in that field alone.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateNamedQueryRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientRequestToken: String? = null
        public var database: String? = null
        public var description: String? = null
        public var name: String? = null
        public var queryString: String? = null
        public var workGroup: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateNamedQueryRequest) : this() {
            this.clientRequestToken = x.clientRequestToken
            this.database = x.database
            this.description = x.description
            this.name = x.name
            this.queryString = x.queryString
            this.workGroup = x.workGroup
        }

        @PublishedApi
        internal fun build(): CreateNamedQueryRequest = CreateNamedQueryRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
