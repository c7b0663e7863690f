/*
 * An immutable response that wraps one optional NamedQuery. The Builder fills it by assigning the
 * field or through the namedQuery lambda helper, and equals, hashCode and toString all delegate to
 * the nested value.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetNamedQueryResponse private constructor(builder: Builder) {
    public val namedQuery: NamedQuery? = builder.namedQuery

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetNamedQueryResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetNamedQueryResponse(")
        append("namedQuery=$namedQuery")
        append(")")
    }

    override fun hashCode(): Int {
        var result = namedQuery?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match; other is then cast below so its namedQuery can be read.
        if (other == null || this::class != other::class) return false

        other as GetNamedQueryResponse

        if (namedQuery != other.namedQuery) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetNamedQueryResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var namedQuery: NamedQuery? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetNamedQueryResponse) : this() {
            // Copies the reference, so the copy and the original share one NamedQuery object.
            this.namedQuery = x.namedQuery
        }

        @PublishedApi
        internal fun build(): GetNamedQueryResponse = GetNamedQueryResponse(this)

        // Builds a new NamedQuery from an empty builder and overwrites the field; if it is called
        // twice, only the second value is kept.
        public fun namedQuery(block: NamedQuery.Builder.() -> Unit) {
            this.namedQuery = NamedQuery.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
