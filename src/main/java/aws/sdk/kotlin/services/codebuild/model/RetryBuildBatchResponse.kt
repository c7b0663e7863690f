/*
 * Response value wrapping an optional BuildBatch. It is created through invoke or copy and
 * compared by that one field.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RetryBuildBatchResponse private constructor(builder: Builder) {
    public val buildBatch: BuildBatch? = builder.buildBatch

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RetryBuildBatchResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RetryBuildBatchResponse(")
        append("buildBatch=$buildBatch")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash of the single field: the BuildBatch hash, or 0 when it is absent.
        var result = buildBatch?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RetryBuildBatchResponse

        if (buildBatch != other.buildBatch) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RetryBuildBatchResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var buildBatch: BuildBatch? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RetryBuildBatchResponse) : this() {
            // Shares the same BuildBatch instance with the source response rather than rebuilding
            // it.
            this.buildBatch = x.buildBatch
        }

        @PublishedApi
        internal fun build(): RetryBuildBatchResponse = RetryBuildBatchResponse(this)

        // Assigns a BuildBatch built from a fresh BuildBatch.Builder, discarding any batch set
        // before; the lambda does not start from the current value.
        public fun buildBatch(block: BuildBatch.Builder.() -> Unit) {
            this.buildBatch = BuildBatch.Builder().apply(block).build()
        }

        // Nothing needs correcting, because the single field is optional.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
