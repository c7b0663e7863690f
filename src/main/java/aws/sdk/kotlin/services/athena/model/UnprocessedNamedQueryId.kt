/*
 * Records one named query ID together with an optional error code and error message, all as
 * nullable strings. Instances are made only through the companion invoke or copy, which fill a
 * Builder and pass it to the private constructor. copy seeds the Builder from the current fields,
 * so the block changes only what it sets.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UnprocessedNamedQueryId private constructor(builder: Builder) {
    public val errorCode: String? = builder.errorCode
    public val errorMessage: String? = builder.errorMessage
    public val namedQueryId: String? = builder.namedQueryId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UnprocessedNamedQueryId = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UnprocessedNamedQueryId(")
        append("errorCode=$errorCode,")
        append("errorMessage=$errorMessage,")
        append("namedQueryId=$namedQueryId")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds errorCode, errorMessage and namedQueryId in that order as 31 * result + hash, with
        // null counting as 0. With only namedQueryId set to hash q the result is q, while only
        // errorCode set to hash e gives 961 * e.
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (namedQueryId?.hashCode() ?: 0)
        return result
    }

    /**
     * Equality requires the exact same class and all three strings equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UnprocessedNamedQueryId

        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        if (namedQueryId != other.namedQueryId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UnprocessedNamedQueryId = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var errorCode: String? = null
        public var errorMessage: String? = null
        public var namedQueryId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UnprocessedNamedQueryId) : this() {
            this.errorCode = x.errorCode
            this.errorMessage = x.errorMessage
            this.namedQueryId = x.namedQueryId
        }

        @PublishedApi
        internal fun build(): UnprocessedNamedQueryId = UnprocessedNamedQueryId(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
