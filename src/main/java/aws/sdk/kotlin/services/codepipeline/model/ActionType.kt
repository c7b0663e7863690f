/*
 * Models an action type definition as an immutable value made of a list of configuration
 * properties, an id, input and output artifact details, and settings, each nullable. The Builder
 * is the only way in. The companion invoke applies a block to an empty Builder, copy applies one
 * to a Builder preloaded from this instance, and both finish with build. equals and hashCode walk
 * the five fields in one fixed order and rely on each nested type's own equality, comparing the
 * list element by element.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ActionType private constructor(builder: Builder) {
    /**
     * Holds the exact list reference handed to the builder. No copy is taken here, and copy()
     * passes the same reference on.
     */
    public val actionConfigurationProperties: List<ActionConfigurationProperty>? = builder.actionConfigurationProperties
    public val id: ActionTypeId? = builder.id
    public val inputArtifactDetails: ArtifactDetails? = builder.inputArtifactDetails
    public val outputArtifactDetails: ArtifactDetails? = builder.outputArtifactDetails
    public val settings: ActionTypeSettings? = builder.settings

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ActionType = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ActionType(")
        append("actionConfigurationProperties=$actionConfigurationProperties,")
        append("id=$id,")
        append("inputArtifactDetails=$inputArtifactDetails,")
        append("outputArtifactDetails=$outputArtifactDetails,")
        append("settings=$settings")
        append(")")
    }

    /**
     * Example of the fold: take only id set, with hash h. The result is 0 before id, then h, then
     * 31·h, 961·h and 29791·h after the three null fields, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = actionConfigurationProperties?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (inputArtifactDetails?.hashCode() ?: 0)
        result = 31 * result + (outputArtifactDetails?.hashCode() ?: 0)
        result = 31 * result + (settings?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionType

        if (actionConfigurationProperties != other.actionConfigurationProperties) return false
        if (id != other.id) return false
        if (inputArtifactDetails != other.inputArtifactDetails) return false
        if (outputArtifactDetails != other.outputArtifactDetails) return false
        if (settings != other.settings) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ActionType = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var actionConfigurationProperties: List<ActionConfigurationProperty>? = null
        public var id: ActionTypeId? = null
        public var inputArtifactDetails: ArtifactDetails? = null
        public var outputArtifactDetails: ArtifactDetails? = null
        public var settings: ActionTypeSettings? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ActionType) : this() {
            this.actionConfigurationProperties = x.actionConfigurationProperties
            this.id = x.id
            this.inputArtifactDetails = x.inputArtifactDetails
            this.outputArtifactDetails = x.outputArtifactDetails
            this.settings = x.settings
        }

        @PublishedApi
        internal fun build(): ActionType = ActionType(this)

        // Each block helper builds its child from a fresh Builder and overwrites the field. Two
        // calls to the same helper therefore keep only the second result.
        public fun id(block: ActionTypeId.Builder.() -> Unit) {
            this.id = ActionTypeId.Builder().apply(block).build()
        }

        public fun inputArtifactDetails(block: ArtifactDetails.Builder.() -> Unit) {
            this.inputArtifactDetails = ArtifactDetails.Builder().apply(block).build()
        }

        public fun outputArtifactDetails(block: ArtifactDetails.Builder.() -> Unit) {
            this.outputArtifactDetails = ArtifactDetails.Builder().apply(block).build()
        }

        public fun settings(block: ActionTypeSettings.Builder.() -> Unit) {
            this.settings = ActionTypeSettings.Builder().apply(block).build()
        }

        // Returns the builder as is, since none of these fields is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
