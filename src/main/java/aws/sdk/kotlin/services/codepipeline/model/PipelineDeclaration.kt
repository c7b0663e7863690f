/*
 * Immutable description of a pipeline with three required fields, name, roleArn and stages, and
 * seven optional ones, such as a single artifactStore, a map of artifactStores, triggers,
 * variables and version. The private constructor reads the builder in declaration order and throws
 * IllegalArgumentException through requireNotNull when a required field is still null, so build
 * fails instead of producing a partial object. correctErrors fills those three fields with empty
 * defaults, which lets build succeed on a builder that lacks them.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PipelineDeclaration private constructor(builder: Builder) {
    public val artifactStore: ArtifactStore? = builder.artifactStore
    public val artifactStores: Map<String, ArtifactStore>? = builder.artifactStores
    public val executionMode: ExecutionMode? = builder.executionMode
    /**
     * Initializers run top to bottom. If name and roleArn are both missing, the exception names
     * only name, and roleArn and stages are never checked.
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val pipelineType: PipelineType? = builder.pipelineType
    public val roleArn: String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }
    /**
     * Only null is rejected, so an empty stages list passes this check and is kept as given.
     */
    public val stages: List<StageDeclaration> = requireNotNull(builder.stages) { "A non-null value must be provided for stages" }
    public val triggers: List<PipelineTriggerDeclaration>? = builder.triggers
    public val variables: List<PipelineVariableDeclaration>? = builder.variables
    public val version: Int? = builder.version

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PipelineDeclaration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PipelineDeclaration(")
        append("artifactStore=$artifactStore,")
        append("artifactStores=$artifactStores,")
        append("executionMode=$executionMode,")
        append("name=$name,")
        append("pipelineType=$pipelineType,")
        append("roleArn=$roleArn,")
        append("stages=$stages,")
        append("triggers=$triggers,")
        append("variables=$variables,")
        append("version=$version")
        append(")")
    }

    override fun hashCode(): Int {
        // With artifactStore, artifactStores and executionMode all null, the first three steps
        // give 0, so the fourth step yields exactly name.hashCode().
        var result = artifactStore?.hashCode() ?: 0
        result = 31 * result + (artifactStores?.hashCode() ?: 0)
        result = 31 * result + (executionMode?.hashCode() ?: 0)
        // Required fields are hashed directly without a null fallback, because the constructor has
        // already ensured they are set.
        result = 31 * result + name.hashCode()
        result = 31 * result + (pipelineType?.hashCode() ?: 0)
        result = 31 * result + roleArn.hashCode()
        result = 31 * result + stages.hashCode()
        result = 31 * result + (triggers?.hashCode() ?: 0)
        result = 31 * result + (variables?.hashCode() ?: 0)
        result = 31 * result + (version ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PipelineDeclaration

        if (artifactStore != other.artifactStore) return false
        if (artifactStores != other.artifactStores) return false
        if (executionMode != other.executionMode) return false
        if (name != other.name) return false
        if (pipelineType != other.pipelineType) return false
        if (roleArn != other.roleArn) return false
        if (stages != other.stages) return false
        if (triggers != other.triggers) return false
        if (variables != other.variables) return false
        if (version != other.version) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PipelineDeclaration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var artifactStore: ArtifactStore? = null
        public var artifactStores: Map<String, ArtifactStore>? = null
        public var executionMode: ExecutionMode? = null
        // Builder fields stay nullable even for required properties, so a builder can be filled
        // step by step. The null check happens only in build.
        public var name: String? = null
        public var pipelineType: PipelineType? = null
        public var roleArn: String? = null
        public var stages: List<StageDeclaration>? = null
        public var triggers: List<PipelineTriggerDeclaration>? = null
        public var variables: List<PipelineVariableDeclaration>? = null
        public var version: Int? = null

        @PublishedApi
        internal constructor()

        // Takes over every field from an existing declaration, which already passed the required
        // checks. copy can therefore fail only if its block sets a required field back to null.
        @PublishedApi
        internal constructor(x: PipelineDeclaration) : this() {
            this.artifactStore = x.artifactStore
            this.artifactStores = x.artifactStores
            this.executionMode = x.executionMode
            this.name = x.name
            this.pipelineType = x.pipelineType
            this.roleArn = x.roleArn
            this.stages = x.stages
            this.triggers = x.triggers
            this.variables = x.variables
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): PipelineDeclaration = PipelineDeclaration(this)

        // Builds a single ArtifactStore through its own Builder and replaces any earlier value.
        // The artifactStores map is separate and is left untouched.
        public fun artifactStore(block: ArtifactStore.Builder.() -> Unit) {
            this.artifactStore = ArtifactStore.Builder().apply(block).build()
        }

        // Replaces a missing name or roleArn with an empty string and missing stages with an empty
        // list, and leaves set values alone. A following build then passes every requireNotNull
        // check. Optional fields are not touched.
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            if (roleArn == null) roleArn = ""
            if (stages == null) stages = emptyList()
            return this
        }
    }
}
