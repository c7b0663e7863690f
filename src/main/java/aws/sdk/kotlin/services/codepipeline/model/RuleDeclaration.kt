/*
 * Declares one rule with a required name, plus optional commands, configuration map, input
 * artifacts, region, role ARN, rule type and timeout. A Builder filled in a block feeds build,
 * which rejects a missing name, and the nested ruleTypeId block builds a RuleTypeId in place. copy
 * seeds a Builder from an existing declaration, so the name carries over and the copy succeeds
 * unless the block clears it. correctErrors gives an unset name an empty string, so a build after
 * it does not throw.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RuleDeclaration private constructor(builder: Builder) {
    public val commands: List<String>? = builder.commands
    public val configuration: Map<String, String>? = builder.configuration
    public val inputArtifacts: List<InputArtifact>? = builder.inputArtifacts
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's name is
     * null. So RuleDeclaration {} fails, while RuleDeclaration { name = "x" } succeeds.
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val region: String? = builder.region
    public val roleArn: String? = builder.roleArn
    public val ruleTypeId: RuleTypeId? = builder.ruleTypeId
    public val timeoutInMinutes: Int? = builder.timeoutInMinutes

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RuleDeclaration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RuleDeclaration(")
        append("commands=$commands,")
        append("configuration=$configuration,")
        append("inputArtifacts=$inputArtifacts,")
        append("name=$name,")
        append("region=$region,")
        append("roleArn=$roleArn,")
        append("ruleTypeId=$ruleTypeId,")
        append("timeoutInMinutes=$timeoutInMinutes")
        append(")")
    }

    /**
     * Unlike the optional fields, name needs no null guard here because the constructor already
     * ensured it is set. timeoutInMinutes adds its Int value directly.
     */
    override fun hashCode(): Int {
        var result = commands?.hashCode() ?: 0
        result = 31 * result + (configuration?.hashCode() ?: 0)
        result = 31 * result + (inputArtifacts?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (ruleTypeId?.hashCode() ?: 0)
        result = 31 * result + (timeoutInMinutes ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RuleDeclaration

        if (commands != other.commands) return false
        if (configuration != other.configuration) return false
        if (inputArtifacts != other.inputArtifacts) return false
        if (name != other.name) return false
        if (region != other.region) return false
        if (roleArn != other.roleArn) return false
        if (ruleTypeId != other.ruleTypeId) return false
        if (timeoutInMinutes != other.timeoutInMinutes) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RuleDeclaration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var commands: List<String>? = null
        public var configuration: Map<String, String>? = null
        public var inputArtifacts: List<InputArtifact>? = null
        public var name: String? = null
        public var region: String? = null
        public var roleArn: String? = null
        public var ruleTypeId: RuleTypeId? = null
        public var timeoutInMinutes: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RuleDeclaration) : this() {
            // The lists and the map are assigned by reference, so the new builder and this
            // declaration point at the same collection objects.
            this.commands = x.commands
            this.configuration = x.configuration
            this.inputArtifacts = x.inputArtifacts
            this.name = x.name
            this.region = x.region
            this.roleArn = x.roleArn
            this.ruleTypeId = x.ruleTypeId
            this.timeoutInMinutes = x.timeoutInMinutes
        }

        @PublishedApi
        internal fun build(): RuleDeclaration = RuleDeclaration(this)

        // Builds a fresh RuleTypeId from an empty builder and replaces any value set before; it
        // does not start from the current ruleTypeId.
        public fun ruleTypeId(block: RuleTypeId.Builder.() -> Unit) {
            this.ruleTypeId = RuleTypeId.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            return this
        }
    }
}
