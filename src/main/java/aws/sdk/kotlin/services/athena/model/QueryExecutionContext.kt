/*
 * Optional catalog and database pair naming where a query runs. It is built from a Builder through
 * the companion invoke or copy, and equality requires both fields to match, nulls included.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class QueryExecutionContext private constructor(builder: Builder) {
    public val catalog: String? = builder.catalog
    public val database: String? = builder.database

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): QueryExecutionContext = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("QueryExecutionContext(")
        append("catalog=$catalog,")
        append("database=$database")
        append(")")
    }

    /**
     * With catalog "a" and database null, the hash is 31 * 97 + 0 = 3007. With only database set
     * to "a", it is 97, so the two cases hash differently.
     */
    override fun hashCode(): Int {
        var result = catalog?.hashCode() ?: 0
        result = 31 * result + (database?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as QueryExecutionContext

        if (catalog != other.catalog) return false
        if (database != other.database) return false

        return true
    }

    /**
     * copy { database = null } keeps catalog and clears database, because the builder starts from
     * this object's values.
     */
    public fun copy(block: Builder.() -> Unit = {}): QueryExecutionContext = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var catalog: String? = null
        public var database: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: QueryExecutionContext) : this() {
            this.catalog = x.catalog
            this.database = x.database
        }

        @PublishedApi
        internal fun build(): QueryExecutionContext = QueryExecutionContext(this)

        // Leaves the builder as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
