/*
 * Describes a rule type by its id, input artifact details, a list of configuration properties and
 * settings, all nullable. Builder gathers the values through invoke or copy. id,
 * inputArtifactDetails and settings can also be built in place from a block, each replacing the
 * previous value. build fixes everything in the private constructor.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RuleType private constructor(builder: Builder) {
    public val id: RuleTypeId? = builder.id
    public val inputArtifactDetails: ArtifactDetails? = builder.inputArtifactDetails
    public val ruleConfigurationProperties: List<RuleConfigurationProperty>? = builder.ruleConfigurationProperties
    public val settings: RuleTypeSettings? = builder.settings

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RuleType = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RuleType(")
        append("id=$id,")
        append("inputArtifactDetails=$inputArtifactDetails,")
        append("ruleConfigurationProperties=$ruleConfigurationProperties,")
        append("settings=$settings")
        append(")")
    }

    /**
     * Performs a four-step fold with base 31 and null as 0. The list contributes its own hashCode,
     * so equal lists in different instances hash the same.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (inputArtifactDetails?.hashCode() ?: 0)
        result = 31 * result + (ruleConfigurationProperties?.hashCode() ?: 0)
        result = 31 * result + (settings?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RuleType

        if (id != other.id) return false
        if (inputArtifactDetails != other.inputArtifactDetails) return false
        // Compares the property lists with List.equals, which is order-sensitive: the same
        // properties in a different order make two rule types unequal.
        if (ruleConfigurationProperties != other.ruleConfigurationProperties) return false
        if (settings != other.settings) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RuleType = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var id: RuleTypeId? = null
        public var inputArtifactDetails: ArtifactDetails? = null
        public var ruleConfigurationProperties: List<RuleConfigurationProperty>? = null
        public var settings: RuleTypeSettings? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RuleType) : this() {
            this.id = x.id
            this.inputArtifactDetails = x.inputArtifactDetails
            this.ruleConfigurationProperties = x.ruleConfigurationProperties
            this.settings = x.settings
        }

        @PublishedApi
        internal fun build(): RuleType = RuleType(this)

        // RuleTypeId requires category and provider, so a block that leaves either unset throws
        // IllegalArgumentException before id is assigned.
        public fun id(block: RuleTypeId.Builder.() -> Unit) {
            this.id = RuleTypeId.Builder().apply(block).build()
        }

        public fun inputArtifactDetails(block: ArtifactDetails.Builder.() -> Unit) {
            this.inputArtifactDetails = ArtifactDetails.Builder().apply(block).build()
        }

        // Builds RuleTypeSettings from the block and replaces settings wholesale.
        public fun settings(block: RuleTypeSettings.Builder.() -> Unit) {
            this.settings = RuleTypeSettings.Builder().apply(block).build()
        }

        // Leaves all four fields as they are, including a null id.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
