/*
 * Value object for a saved query's six optional text fields: database, description, name, id,
 * query text and work group. Callers fill a Builder in a block through the companion invoke or
 * copy, and build snapshots each field into a read-only property. toString, hashCode and equals
 * walk the fields in the same declared order. Two instances are equal exactly when every field
 * matches, nulls included.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NamedQuery private constructor(builder: Builder) {
    public val database: String? = builder.database
    public val description: String? = builder.description
    public val name: String? = builder.name
    public val namedQueryId: String? = builder.namedQueryId
    public val queryString: String? = builder.queryString
    public val workGroup: String? = builder.workGroup

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): NamedQuery = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("NamedQuery(")
        append("database=$database,")
        append("description=$description,")
        append("name=$name,")
        append("namedQueryId=$namedQueryId,")
        append("queryString=$queryString,")
        append("workGroup=$workGroup")
        append(")")
    }

    /**
     * Folds the fields with the usual 31 multiplier, a null field adding 0. With only workGroup
     * set to "a", every earlier step stays 0 and the result is "a".hashCode(), which is 97.
     */
    override fun hashCode(): Int {
        var result = database?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (namedQueryId?.hashCode() ?: 0)
        result = 31 * result + (queryString?.hashCode() ?: 0)
        result = 31 * result + (workGroup?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NamedQuery

        if (database != other.database) return false
        if (description != other.description) return false
        if (name != other.name) return false
        if (namedQueryId != other.namedQueryId) return false
        if (queryString != other.queryString) return false
        if (workGroup != other.workGroup) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): NamedQuery = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var database: String? = null
        public var description: String? = null
        public var name: String? = null
        public var namedQueryId: String? = null
        public var queryString: String? = null
        public var workGroup: String? = null

        @PublishedApi
        internal constructor()

        // Seeds the builder with every field of x so copy starts from the current values; a field
        // the block leaves untouched keeps its old value.
        @PublishedApi
        internal constructor(x: NamedQuery) : this() {
            this.database = x.database
            this.description = x.description
            this.name = x.name
            this.namedQueryId = x.namedQueryId
            this.queryString = x.queryString
            this.workGroup = x.workGroup
        }

        @PublishedApi
        internal fun build(): NamedQuery = NamedQuery(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
