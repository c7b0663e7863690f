/*
 * Describes a stored query by three optional strings: its expression, its ARN and its name. Values
 * go in through the nested Builder, filled by a lambda passed to invoke or copy, and the private
 * constructor reads them once. After that the object is immutable. equals, hashCode and toString
 * each walk the three fields in the order expression, queryArn, queryName.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StoredQuery private constructor(builder: Builder) {
    public val expression: String? = builder.expression
    public val queryArn: String? = builder.queryArn
    public val queryName: String? = builder.queryName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StoredQuery = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StoredQuery(")
        append("expression=$expression,")
        append("queryArn=$queryArn,")
        append("queryName=$queryName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = expression?.hashCode() ?: 0
        result = 31 * result + (queryArn?.hashCode() ?: 0)
        // Worked case: an expression hash of e with the other fields null gives 31 * (31 * e + 0)
        // + 0 = 961 * e, with Int overflow wrapping as usual.
        result = 31 * result + (queryName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StoredQuery

        if (expression != other.expression) return false
        if (queryArn != other.queryArn) return false
        if (queryName != other.queryName) return false

        return true
    }

    /**
     * Fields the block does not set keep this object's values.
     */
    public fun copy(block: Builder.() -> Unit = {}): StoredQuery = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var expression: String? = null
        public var queryArn: String? = null
        public var queryName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StoredQuery) : this() {
            this.expression = x.expression
            this.queryArn = x.queryArn
            this.queryName = x.queryName
        }

        @PublishedApi
        internal fun build(): StoredQuery = StoredQuery(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
