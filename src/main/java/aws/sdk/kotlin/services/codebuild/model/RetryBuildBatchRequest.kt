/*
 * Request value for retrying a build batch, holding id, idempotencyToken and retryType, all
 * optional here. Callers build it through invoke or copy, which apply a lambda to a Builder and
 * then call build. No field is validated when build runs, so a request with all fields null can be
 * built.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RetryBuildBatchRequest private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val idempotencyToken: String? = builder.idempotencyToken
    public val retryType: RetryBuildBatchType? = builder.retryType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RetryBuildBatchRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RetryBuildBatchRequest(")
        append("id=$id,")
        append("idempotencyToken=$idempotencyToken,")
        append("retryType=$retryType")
        append(")")
    }

    override fun hashCode(): Int {
        // Hashes id, token and retryType with the factor 31: hashes 1, 2 and 0 give (31*1+2)*31 =
        // 1023.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (idempotencyToken?.hashCode() ?: 0)
        result = 31 * result + (retryType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RetryBuildBatchRequest

        if (id != other.id) return false
        if (idempotencyToken != other.idempotencyToken) return false
        // Equality of retryType is delegated to RetryBuildBatchType, whose SdkUnknown case is a
        // data class compared by its string.
        if (retryType != other.retryType) return false

        return true
    }

    /**
     * With the default empty lambda, copy returns a new instance equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): RetryBuildBatchRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var idempotencyToken: String? = null
        public var retryType: RetryBuildBatchType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RetryBuildBatchRequest) : this() {
            this.id = x.id
            this.idempotencyToken = x.idempotencyToken
            this.retryType = x.retryType
        }

        @PublishedApi
        internal fun build(): RetryBuildBatchRequest = RetryBuildBatchRequest(this)

        // Returns the builder unchanged; all three fields may stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
