/*
 * Wraps a single optional session identifier as an immutable request value. It is created through
 * the companion invoke or through copy, and both fill a Builder and then call build. Equality and
 * hashing depend only on sessionId.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreatePresignedNotebookUrlRequest private constructor(builder: Builder) {
    public val sessionId: String? = builder.sessionId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreatePresignedNotebookUrlRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreatePresignedNotebookUrlRequest(")
        append("sessionId=$sessionId")
        append(")")
    }

    /**
     * With one field, the hash is that string's hash, or 0 when sessionId is null. An instance
     * built with nothing set therefore hashes to 0.
     */
    override fun hashCode(): Int {
        var result = sessionId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreatePresignedNotebookUrlRequest

        if (sessionId != other.sessionId) return false

        return true
    }

    /**
     * Without a block, copy yields a new instance equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreatePresignedNotebookUrlRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var sessionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreatePresignedNotebookUrlRequest) : this() {
            this.sessionId = x.sessionId
        }

        @PublishedApi
        internal fun build(): CreatePresignedNotebookUrlRequest = CreatePresignedNotebookUrlRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
