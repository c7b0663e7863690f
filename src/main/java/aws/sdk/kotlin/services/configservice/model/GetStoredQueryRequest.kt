/*
 * Wraps the single optional query name sent when fetching a stored query, as an immutable value
 * made through its Builder via the companion invoke or copy.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetStoredQueryRequest private constructor(builder: Builder) {
    public val queryName: String? = builder.queryName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetStoredQueryRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetStoredQueryRequest(")
        // An unset name prints as queryName=null.
        append("queryName=$queryName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = queryName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Identity is checked first as a shortcut; otherwise only an object of exactly this class
        // with an equal queryName matches.
        if (other == null || this::class != other::class) return false

        other as GetStoredQueryRequest

        if (queryName != other.queryName) return false

        return true
    }

    /**
     * Assigning queryName inside the block is the only way to change the name, since the built
     * request has no setters.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetStoredQueryRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var queryName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetStoredQueryRequest) : this() {
            this.queryName = x.queryName
        }

        @PublishedApi
        internal fun build(): GetStoredQueryRequest = GetStoredQueryRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
