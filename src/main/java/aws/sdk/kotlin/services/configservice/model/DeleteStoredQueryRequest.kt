/*
 * Carries one optional query name for a request, fixed once build passes the Builder to the
 * private constructor. The companion invoke starts with a null name. Copy starts with this
 * instance's name, so copy {} returns a new object that equals the original.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteStoredQueryRequest private constructor(builder: Builder) {
    public val queryName: String? = builder.queryName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteStoredQueryRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteStoredQueryRequest(")
        append("queryName=$queryName")
        append(")")
    }

    /**
     * Uses the query name's hash directly, or 0 when no name is set.
     */
    override fun hashCode(): Int {
        var result = queryName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteStoredQueryRequest

        if (queryName != other.queryName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteStoredQueryRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Starts as null; build keeps whatever value is here, null included, without checking it.
        public var queryName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteStoredQueryRequest) : this() {
            this.queryName = x.queryName
        }

        @PublishedApi
        internal fun build(): DeleteStoredQueryRequest = DeleteStoredQueryRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
