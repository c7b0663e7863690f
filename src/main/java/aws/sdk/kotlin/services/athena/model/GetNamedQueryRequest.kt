/*
 * An immutable request value that carries one optional namedQueryId. The Builder is the only path
 * to an instance, and equality, hashing and printing depend on that id alone.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetNamedQueryRequest private constructor(builder: Builder) {
    public val namedQueryId: String? = builder.namedQueryId

    public companion object {
        /**
         * Runs the lambda on a new builder whose namedQueryId starts as null, then builds; nothing
         * requires the id to be set.
         */
        public operator fun invoke(block: Builder.() -> Unit): GetNamedQueryRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetNamedQueryRequest(")
        append("namedQueryId=$namedQueryId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = namedQueryId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetNamedQueryRequest

        // String == comparison, so ids must match exactly, including case; null equals only null.
        if (namedQueryId != other.namedQueryId) return false

        return true
    }

    /**
     * Calling copy() with no lambda yields an equal but distinct instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetNamedQueryRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var namedQueryId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetNamedQueryRequest) : this() {
            this.namedQueryId = x.namedQueryId
        }

        @PublishedApi
        internal fun build(): GetNamedQueryRequest = GetNamedQueryRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
