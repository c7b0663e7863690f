/*
 * Holds the notebook identifier for a delete request as an immutable value. Callers configure a
 * Builder through the companion invoke or copy. build then moves notebookId into a read-only
 * property, which toString, hashCode and equals all use.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteNotebookRequest private constructor(builder: Builder) {
    /**
     * May be null, because neither the builder nor this constructor checks for a value.
     */
    public val notebookId: String? = builder.notebookId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteNotebookRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteNotebookRequest(")
        append("notebookId=$notebookId")
        append(")")
    }

    override fun hashCode(): Int {
        // Uses notebookId's hash, or 0 when it is null. Two requests that both lack an id
        // therefore hash alike and also compare equal.
        var result = notebookId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteNotebookRequest

        if (notebookId != other.notebookId) return false

        return true
    }

    /**
     * Seeds a Builder with the current notebookId, applies the block and builds a new request. The
     * original is left unchanged, and the default empty block yields an equal copy.
     */
    public fun copy(block: Builder.() -> Unit = {}): DeleteNotebookRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var notebookId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteNotebookRequest) : this() {
            this.notebookId = x.notebookId
        }

        @PublishedApi
        internal fun build(): DeleteNotebookRequest = DeleteNotebookRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
