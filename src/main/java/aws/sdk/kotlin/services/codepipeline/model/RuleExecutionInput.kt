/*
 * Carries the inputs of a rule execution: two string maps for configuration, a list of input
 * artifacts, a region, a role ARN and a rule type id, all nullable. Values enter through Builder,
 * either via invoke for a fresh object or via copy for one seeded from an existing instance. They
 * are fixed once build hands the builder to the private constructor.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RuleExecutionInput private constructor(builder: Builder) {
    public val configuration: Map<String, String>? = builder.configuration
    public val inputArtifacts: List<ArtifactDetail>? = builder.inputArtifacts
    public val region: String? = builder.region
    public val resolvedConfiguration: Map<String, String>? = builder.resolvedConfiguration
    public val roleArn: String? = builder.roleArn
    public val ruleTypeId: RuleTypeId? = builder.ruleTypeId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RuleExecutionInput = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RuleExecutionInput(")
        append("configuration=$configuration,")
        append("inputArtifacts=$inputArtifacts,")
        append("region=$region,")
        append("resolvedConfiguration=$resolvedConfiguration,")
        append("roleArn=$roleArn,")
        append("ruleTypeId=$ruleTypeId")
        append(")")
    }

    /**
     * Folds the six field hashes in declaration order as result = 31*result + h, with null
     * counting as 0 and Int overflow wrapping. Reordering these lines changes the hash values,
     * while equals gives the same answers.
     */
    override fun hashCode(): Int {
        var result = configuration?.hashCode() ?: 0
        result = 31 * result + (inputArtifacts?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (resolvedConfiguration?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (ruleTypeId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RuleExecutionInput

        // The map and list fields compare with their own equals, so equal contents held in
        // different instances still match.
        if (configuration != other.configuration) return false
        if (inputArtifacts != other.inputArtifacts) return false
        if (region != other.region) return false
        if (resolvedConfiguration != other.resolvedConfiguration) return false
        if (roleArn != other.roleArn) return false
        if (ruleTypeId != other.ruleTypeId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RuleExecutionInput = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configuration: Map<String, String>? = null
        public var inputArtifacts: List<ArtifactDetail>? = null
        public var region: String? = null
        public var resolvedConfiguration: Map<String, String>? = null
        public var roleArn: String? = null
        public var ruleTypeId: RuleTypeId? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RuleExecutionInput) : this() {
            this.configuration = x.configuration
            this.inputArtifacts = x.inputArtifacts
            this.region = x.region
            this.resolvedConfiguration = x.resolvedConfiguration
            this.roleArn = x.roleArn
            this.ruleTypeId = x.ruleTypeId
        }

        @PublishedApi
        internal fun build(): RuleExecutionInput = RuleExecutionInput(this)

        // Builds a RuleTypeId from the block and replaces the current one. RuleTypeId requires
        // category and provider, so a block that leaves either unset throws
        // IllegalArgumentException from requireNotNull here.
        public fun ruleTypeId(block: RuleTypeId.Builder.() -> Unit) {
            this.ruleTypeId = RuleTypeId.Builder().apply(block).build()
        }

        // Returns the builder unchanged; no field here gets a default value.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
