/*
 * Carries optional metadata about a pipeline: its ARN and its creation, update and
 * polling-disabled timestamps. A caller fills the Builder, through the companion invoke or through
 * copy from an existing instance, and build freezes the four values into read-only properties.
 * equals, hashCode and toString each walk the same four fields, so equality and hashing stay
 * consistent.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class PipelineMetadata private constructor(builder: Builder) {
    public val created: Instant? = builder.created
    public val pipelineArn: String? = builder.pipelineArn
    public val pollingDisabledAt: Instant? = builder.pollingDisabledAt
    public val updated: Instant? = builder.updated

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PipelineMetadata = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PipelineMetadata(")
        append("created=$created,")
        append("pipelineArn=$pipelineArn,")
        append("pollingDisabledAt=$pollingDisabledAt,")
        append("updated=$updated")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the four fields with a factor of 31, counting nulls as 0. With only pipelineArn
        // set, to a string hashing to 5, the steps give 0, then 5, then 155, then 4805.
        var result = created?.hashCode() ?: 0
        result = 31 * result + (pipelineArn?.hashCode() ?: 0)
        result = 31 * result + (pollingDisabledAt?.hashCode() ?: 0)
        result = 31 * result + (updated?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PipelineMetadata

        if (created != other.created) return false
        if (pipelineArn != other.pipelineArn) return false
        if (pollingDisabledAt != other.pollingDisabledAt) return false
        if (updated != other.updated) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PipelineMetadata = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var created: Instant? = null
        public var pipelineArn: String? = null
        public var pollingDisabledAt: Instant? = null
        public var updated: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PipelineMetadata) : this() {
            this.created = x.created
            this.pipelineArn = x.pipelineArn
            this.pollingDisabledAt = x.pollingDisabledAt
            this.updated = x.updated
        }

        @PublishedApi
        internal fun build(): PipelineMetadata = PipelineMetadata(this)

        // No field is required, so there is nothing to default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
