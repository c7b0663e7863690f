/*
 * Immutable response holding one optional query ARN string, built through a Builder via the
 * companion invoke or copy; equals, hashCode and toString all derive from that single field.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutStoredQueryResponse private constructor(builder: Builder) {
    public val queryArn: String? = builder.queryArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutStoredQueryResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutStoredQueryResponse(")
        append("queryArn=$queryArn")
        append(")")
    }

    override fun hashCode(): Int {
        // A null ARN hashes to 0; otherwise the string's own hash is used, so equal ARNs always
        // hash alike.
        var result = queryArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutStoredQueryResponse

        if (queryArn != other.queryArn) return false

        return true
    }

    /**
     * With an empty lambda, copy returns a new but equal instance; setting queryArn = null inside
     * the lambda clears the field.
     */
    public fun copy(block: Builder.() -> Unit = {}): PutStoredQueryResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var queryArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutStoredQueryResponse) : this() {
            this.queryArn = x.queryArn
        }

        @PublishedApi
        internal fun build(): PutStoredQueryResponse = PutStoredQueryResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
