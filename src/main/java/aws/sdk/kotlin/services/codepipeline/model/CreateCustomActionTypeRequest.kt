/*
 * Immutable request holding the eight optional settings for creating a custom action type. Callers
 * fill a Builder through invoke or copy, and build hands that Builder to the private constructor,
 * whose property initializers read each builder field once, so later changes to that Builder do
 * not reach the built object. equals, hashCode and toString each cover all eight properties in the
 * same order. No field is required and correctErrors changes nothing, so an empty block builds a
 * request with every property null.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateCustomActionTypeRequest private constructor(builder: Builder) {
    public val category: ActionCategory? = builder.category
    public val configurationProperties: List<ActionConfigurationProperty>? = builder.configurationProperties
    public val inputArtifactDetails: ArtifactDetails? = builder.inputArtifactDetails
    public val outputArtifactDetails: ArtifactDetails? = builder.outputArtifactDetails
    public val provider: String? = builder.provider
    public val settings: ActionTypeSettings? = builder.settings
    public val tags: List<Tag>? = builder.tags
    public val version: String? = builder.version

    public companion object {
        /**
         * Lets callers write CreateCustomActionTypeRequest { provider = ... }: the block is
         * applied to a fresh Builder, then build runs.
         */
        public operator fun invoke(block: Builder.() -> Unit): CreateCustomActionTypeRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateCustomActionTypeRequest(")
        append("category=$category,")
        append("configurationProperties=$configurationProperties,")
        append("inputArtifactDetails=$inputArtifactDetails,")
        append("outputArtifactDetails=$outputArtifactDetails,")
        append("provider=$provider,")
        append("settings=$settings,")
        append("tags=$tags,")
        append("version=$version")
        append(")")
    }

    /**
     * A standard 31-based fold in which null fields add 0, and Int arithmetic wraps silently on
     * overflow. Example: with only category set to a value whose hash is 5, the result is 5
     * multiplied by 31 seven times, wrapped to Int.
     */
    override fun hashCode(): Int {
        var result = category?.hashCode() ?: 0
        result = 31 * result + (configurationProperties?.hashCode() ?: 0)
        result = 31 * result + (inputArtifactDetails?.hashCode() ?: 0)
        result = 31 * result + (outputArtifactDetails?.hashCode() ?: 0)
        result = 31 * result + (provider?.hashCode() ?: 0)
        result = 31 * result + (settings?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateCustomActionTypeRequest

        if (category != other.category) return false
        if (configurationProperties != other.configurationProperties) return false
        if (inputArtifactDetails != other.inputArtifactDetails) return false
        if (outputArtifactDetails != other.outputArtifactDetails) return false
        if (provider != other.provider) return false
        if (settings != other.settings) return false
        if (tags != other.tags) return false
        if (version != other.version) return false

        return true
    }

    /**
     * Starts a Builder from this request's values, lets the block override any of them, and builds
     * a new request. This instance is left unchanged, and fields the block does not mention carry
     * over as they are, including the same list references.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateCustomActionTypeRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var category: ActionCategory? = null
        public var configurationProperties: List<ActionConfigurationProperty>? = null
        public var inputArtifactDetails: ArtifactDetails? = null
        public var outputArtifactDetails: ArtifactDetails? = null
        public var provider: String? = null
        public var settings: ActionTypeSettings? = null
        public var tags: List<Tag>? = null
        public var version: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateCustomActionTypeRequest) : this() {
            this.category = x.category
            this.configurationProperties = x.configurationProperties
            this.inputArtifactDetails = x.inputArtifactDetails
            this.outputArtifactDetails = x.outputArtifactDetails
            this.provider = x.provider
            this.settings = x.settings
            this.tags = x.tags
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): CreateCustomActionTypeRequest = CreateCustomActionTypeRequest(this)

        // Replaces inputArtifactDetails with a value built from a fresh ArtifactDetails.Builder,
        // so inside copy it discards the copied value instead of editing it. The same holds for
        // outputArtifactDetails and settings below.
        public fun inputArtifactDetails(block: ArtifactDetails.Builder.() -> Unit) {
            this.inputArtifactDetails = ArtifactDetails.Builder().apply(block).build()
        }

        public fun outputArtifactDetails(block: ArtifactDetails.Builder.() -> Unit) {
            this.outputArtifactDetails = ArtifactDetails.Builder().apply(block).build()
        }

        public fun settings(block: ActionTypeSettings.Builder.() -> Unit) {
            this.settings = ActionTypeSettings.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
