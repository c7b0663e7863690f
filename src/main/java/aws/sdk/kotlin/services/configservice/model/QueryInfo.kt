/*
 * Immutable value wrapping an optional list of FieldInfo, built through a Builder via the
 * companion invoke or copy; build passes the builder to the private constructor, which stores the
 * list reference unchanged.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class QueryInfo private constructor(builder: Builder) {
    public val selectFields: List<FieldInfo>? = builder.selectFields

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): QueryInfo = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("QueryInfo(")
        append("selectFields=$selectFields")
        append(")")
    }

    override fun hashCode(): Int {
        // List hashing is order-sensitive, so the same fields in another order usually hash
        // differently, and null gives 0. equals likewise compares the lists element by element in
        // order.
        var result = selectFields?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as QueryInfo

        if (selectFields != other.selectFields) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): QueryInfo = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var selectFields: List<FieldInfo>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: QueryInfo) : this() {
            // Shares the list reference with the source rather than duplicating it.
            this.selectFields = x.selectFields
        }

        @PublishedApi
        internal fun build(): QueryInfo = QueryInfo(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
