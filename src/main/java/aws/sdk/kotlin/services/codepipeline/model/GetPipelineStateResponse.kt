/*
 * Gathers the state reported for one pipeline as an immutable value: its name and version, the
 * per-stage states, and the created and updated Instants. A Builder collects the five optional
 * fields, and build() passes it to the private constructor. equals, hashCode and toString all walk
 * the fields in the same order: created, pipelineName, pipelineVersion, stageStates, updated.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class GetPipelineStateResponse private constructor(builder: Builder) {
    public val created: Instant? = builder.created
    public val pipelineName: String? = builder.pipelineName
    public val pipelineVersion: Int? = builder.pipelineVersion
    /**
     * Null and an empty list are different values here: they are not equal and they print
     * differently.
     */
    public val stageStates: List<StageState>? = builder.stageStates
    public val updated: Instant? = builder.updated

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetPipelineStateResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetPipelineStateResponse(")
        append("created=$created,")
        append("pipelineName=$pipelineName,")
        append("pipelineVersion=$pipelineVersion,")
        append("stageStates=$stageStates,")
        append("updated=$updated")
        append(")")
    }

    override fun hashCode(): Int {
        // Five-step 31-multiplier fold with nulls counting as 0. For example, with only
        // pipelineVersion = 2 set, the result after each step is 0, 0, 2, 62, 1922. Int overflow
        // wraps silently.
        var result = created?.hashCode() ?: 0
        result = 31 * result + (pipelineName?.hashCode() ?: 0)
        result = 31 * result + (pipelineVersion ?: 0)
        result = 31 * result + (stageStates?.hashCode() ?: 0)
        result = 31 * result + (updated?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetPipelineStateResponse

        if (created != other.created) return false
        if (pipelineName != other.pipelineName) return false
        if (pipelineVersion != other.pipelineVersion) return false
        // List equality compares elements in order, so the same stage states in a different order
        // make the responses unequal.
        if (stageStates != other.stageStates) return false
        if (updated != other.updated) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetPipelineStateResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var created: Instant? = null
        public var pipelineName: String? = null
        public var pipelineVersion: Int? = null
        public var stageStates: List<StageState>? = null
        public var updated: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetPipelineStateResponse) : this() {
            this.created = x.created
            this.pipelineName = x.pipelineName
            this.pipelineVersion = x.pipelineVersion
            // Assigns the same list reference, so the copy and the source share one stageStates
            // list.
            this.stageStates = x.stageStates
            this.updated = x.updated
        }

        @PublishedApi
        internal fun build(): GetPipelineStateResponse = GetPipelineStateResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
