/*
 * Carries one optional notebook execution id, set through a Builder lambda. The built object
 * exposes it read-only, and equality, hashing and printing all use only that id.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeNotebookExecutionRequest private constructor(builder: Builder) {
    public val notebookExecutionId: String? = builder.notebookExecutionId

    public companion object {
        /**
         * Runs the block on a new Builder and then builds; an empty block leaves
         * notebookExecutionId null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeNotebookExecutionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeNotebookExecutionRequest(")
        append("notebookExecutionId=$notebookExecutionId")
        append(")")
    }

    override fun hashCode(): Int {
        // Null maps to 0, so a request without an id hashes to 0.
        var result = notebookExecutionId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeNotebookExecutionRequest

        if (notebookExecutionId != other.notebookExecutionId) return false

        return true
    }

    /**
     * Unlike invoke, this starts from the request's current id. The block may overwrite it or set
     * it to null.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeNotebookExecutionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var notebookExecutionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeNotebookExecutionRequest) : this() {
            // Prefills the builder from the given request.
            this.notebookExecutionId = x.notebookExecutionId
        }

        @PublishedApi
        internal fun build(): DescribeNotebookExecutionRequest = DescribeNotebookExecutionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
