/*
 * An immutable response that wraps one optional Database value and is constructed through the
 * Builder via invoke or copy. Its equals, hashCode and toString simply delegate to the nested
 * Database.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetDatabaseResponse private constructor(builder: Builder) {
    public val database: Database? = builder.database

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetDatabaseResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetDatabaseResponse(")
        append("database=$database")
        append(")")
    }

    override fun hashCode(): Int {
        // An absent database hashes to 0.
        var result = database?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDatabaseResponse

        if (database != other.database) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetDatabaseResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var database: Database? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetDatabaseResponse) : this() {
            // Shares the source's Database object, so the copy is shallow.
            this.database = x.database
        }

        @PublishedApi
        internal fun build(): GetDatabaseResponse = GetDatabaseResponse(this)

        // Replaces database with a value built from a fresh Database builder; no fields of any
        // earlier database are carried over.
        public fun database(block: Database.Builder.() -> Unit) {
            this.database = Database.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
