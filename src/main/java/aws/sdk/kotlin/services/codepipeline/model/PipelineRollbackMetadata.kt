/*
 * Holds one optional value, the id of the pipeline execution that a rollback targets, as an
 * immutable object made through a Builder. The companion invoke and copy both run a caller's block
 * on a Builder, fresh or seeded from this instance, and then build. Equality, hashing and toString
 * all depend only on that id.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PipelineRollbackMetadata private constructor(builder: Builder) {
    public val rollbackTargetPipelineExecutionId: String? = builder.rollbackTargetPipelineExecutionId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PipelineRollbackMetadata = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PipelineRollbackMetadata(")
        append("rollbackTargetPipelineExecutionId=$rollbackTargetPipelineExecutionId")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field, the hash is just the id's hash, or 0 when the id is null.
        var result = rollbackTargetPipelineExecutionId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PipelineRollbackMetadata

        if (rollbackTargetPipelineExecutionId != other.rollbackTargetPipelineExecutionId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PipelineRollbackMetadata = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var rollbackTargetPipelineExecutionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PipelineRollbackMetadata) : this() {
            // Lets copy keep the current id unless the block sets a new one.
            this.rollbackTargetPipelineExecutionId = x.rollbackTargetPipelineExecutionId
        }

        @PublishedApi
        internal fun build(): PipelineRollbackMetadata = PipelineRollbackMetadata(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
