/*
 * Describes one pipeline in summary form: name, type, execution mode, version, and created and
 * updated timestamps, every one optional. Values are set on the Builder, through the companion
 * invoke or through copy, and build turns them into read-only properties. equals, hashCode and
 * toString all read the same six fields in one order.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class PipelineSummary private constructor(builder: Builder) {
    public val created: Instant? = builder.created
    public val executionMode: ExecutionMode? = builder.executionMode
    public val name: String? = builder.name
    public val pipelineType: PipelineType? = builder.pipelineType
    public val updated: Instant? = builder.updated
    public val version: Int? = builder.version

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PipelineSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PipelineSummary(")
        append("created=$created,")
        append("executionMode=$executionMode,")
        append("name=$name,")
        append("pipelineType=$pipelineType,")
        append("updated=$updated,")
        append("version=$version")
        append(")")
    }

    override fun hashCode(): Int {
        var result = created?.hashCode() ?: 0
        result = 31 * result + (executionMode?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (pipelineType?.hashCode() ?: 0)
        result = 31 * result + (updated?.hashCode() ?: 0)
        // version is an Int, so its value is added as is rather than through hashCode. With every
        // other field null and version 3, each earlier step leaves 0 and the result is 3.
        result = 31 * result + (version ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another PipelineSummary can be equal; then each field must match, with two nulls
        // counting as equal.
        if (other == null || this::class != other::class) return false

        other as PipelineSummary

        if (created != other.created) return false
        if (executionMode != other.executionMode) return false
        if (name != other.name) return false
        if (pipelineType != other.pipelineType) return false
        if (updated != other.updated) return false
        if (version != other.version) return false

        return true
    }

    /**
     * copy with a block such as { version = 2 } gives a new summary with the same other five
     * fields and leaves this one unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): PipelineSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var created: Instant? = null
        public var executionMode: ExecutionMode? = null
        public var name: String? = null
        public var pipelineType: PipelineType? = null
        public var updated: Instant? = null
        public var version: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PipelineSummary) : this() {
            this.created = x.created
            this.executionMode = x.executionMode
            this.name = x.name
            this.pipelineType = x.pipelineType
            this.updated = x.updated
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): PipelineSummary = PipelineSummary(this)

        // Nothing is required here, so no defaults are filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
