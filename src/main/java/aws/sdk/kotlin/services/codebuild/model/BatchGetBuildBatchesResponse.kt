/*
 * Carries the two nullable lists a batch lookup answers with, the found build batches and the
 * identifiers reported not found, as an immutable value. Instances come only from the Builder,
 * through the companion invoke or copy. equals, hashCode and toString all read both fields in the
 * same order.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchGetBuildBatchesResponse private constructor(builder: Builder) {
    public val buildBatches: List<BuildBatch>? = builder.buildBatches
    public val buildBatchesNotFound: List<String>? = builder.buildBatchesNotFound

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchGetBuildBatchesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchGetBuildBatchesResponse(")
        append("buildBatches=$buildBatches,")
        append("buildBatchesNotFound=$buildBatchesNotFound")
        append(")")
    }

    override fun hashCode(): Int {
        var result = buildBatches?.hashCode() ?: 0
        // Folds the second field in with the factor 31. With buildBatches null the result is 31 *
        // 0 + the hash of buildBatchesNotFound, and with both null it is 0.
        result = 31 * result + (buildBatchesNotFound?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetBuildBatchesResponse

        if (buildBatches != other.buildBatches) return false
        if (buildBatchesNotFound != other.buildBatchesNotFound) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): BatchGetBuildBatchesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var buildBatches: List<BuildBatch>? = null
        public var buildBatchesNotFound: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchGetBuildBatchesResponse) : this() {
            this.buildBatches = x.buildBatches
            this.buildBatchesNotFound = x.buildBatchesNotFound
        }

        @PublishedApi
        internal fun build(): BatchGetBuildBatchesResponse = BatchGetBuildBatchesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
