/*
 * Holds the input for starting a pipeline execution: a token, a name, source revision overrides
 * and variables, all optional at this level. Instances come from a Builder through invoke or copy.
 * build performs no checks, so a request with every field null can be built.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartPipelineExecutionRequest private constructor(builder: Builder) {
    public val clientRequestToken: String? = builder.clientRequestToken
    public val name: String? = builder.name
    /**
     * Both lists are kept as given, so a null list and an empty list are different values: an
     * empty list hashes to 1 and null to 0, and equals tells them apart.
     */
    public val sourceRevisions: List<SourceRevisionOverride>? = builder.sourceRevisions
    public val variables: List<PipelineVariable>? = builder.variables

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartPipelineExecutionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartPipelineExecutionRequest(")
        append("clientRequestToken=$clientRequestToken,")
        append("name=$name,")
        append("sourceRevisions=$sourceRevisions,")
        append("variables=$variables")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clientRequestToken?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (sourceRevisions?.hashCode() ?: 0)
        result = 31 * result + (variables?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartPipelineExecutionRequest

        if (clientRequestToken != other.clientRequestToken) return false
        if (name != other.name) return false
        if (sourceRevisions != other.sourceRevisions) return false
        if (variables != other.variables) return false

        return true
    }

    /**
     * copy keeps the token unless the block replaces it, so a copied request compares equal to the
     * original until a field changes.
     */
    public fun copy(block: Builder.() -> Unit = {}): StartPipelineExecutionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientRequestToken: String? = null
        public var name: String? = null
        public var sourceRevisions: List<SourceRevisionOverride>? = null
        // Neither list has a block helper; assign a ready list, which is stored by reference.
        public var variables: List<PipelineVariable>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartPipelineExecutionRequest) : this() {
            this.clientRequestToken = x.clientRequestToken
            this.name = x.name
            this.sourceRevisions = x.sourceRevisions
            this.variables = x.variables
        }

        @PublishedApi
        internal fun build(): StartPipelineExecutionRequest = StartPipelineExecutionRequest(this)

        // Returns itself unchanged; name is nullable here, so no default is filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
