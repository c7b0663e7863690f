/*
 * Holds one page of databases from a list call and the token for the next page. It is built only
 * through its Builder: invoke starts from empty values, and copy starts from this response's
 * values. In both cases the block runs before build calls the private constructor. Fields never
 * change after construction. equals, hashCode and toString each use both fields.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListDatabasesResponse private constructor(builder: Builder) {
    public val databaseList: List<Database>? = builder.databaseList
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListDatabasesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListDatabasesResponse(")
        append("databaseList=$databaseList,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A null database list contributes 0. Otherwise the list's own hash is used, which depends
        // on its elements and their order.
        var result = databaseList?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListDatabasesResponse

        // Equal only when both lists hold equal Database elements in the same order and the tokens
        // match; a null list never equals an empty list.
        if (databaseList != other.databaseList) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The original response is left as it was; the changes made by block reach only the new
     * instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListDatabasesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var databaseList: List<Database>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListDatabasesResponse) : this() {
            this.databaseList = x.databaseList
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListDatabasesResponse = ListDatabasesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
