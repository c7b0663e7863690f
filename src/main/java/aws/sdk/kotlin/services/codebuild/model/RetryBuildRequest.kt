/*
 * Request value for retrying a single build, holding an id and an idempotencyToken, both nullable.
 * It is assembled through invoke or copy, which configure a Builder with a lambda and then build
 * it. No field is checked when build runs.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RetryBuildRequest private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val idempotencyToken: String? = builder.idempotencyToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RetryBuildRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RetryBuildRequest(")
        append("id=$id,")
        append("idempotencyToken=$idempotencyToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Computes 31*hash(id) + hash(idempotencyToken), with nulls as 0: hashes 3 and 1 give 94.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (idempotencyToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RetryBuildRequest

        // Requests with the same id but different tokens are unequal, because both fields are
        // compared.
        if (id != other.id) return false
        if (idempotencyToken != other.idempotencyToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RetryBuildRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var idempotencyToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RetryBuildRequest) : this() {
            this.id = x.id
            // Copies both fields from the source, so a lambda passed to copy can change one and
            // keep the other.
            this.idempotencyToken = x.idempotencyToken
        }

        @PublishedApi
        internal fun build(): RetryBuildRequest = RetryBuildRequest(this)

        // Returns the builder as is; no field is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
