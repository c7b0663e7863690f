/*
 * Declares a pipeline trigger: a required provider type plus an optional git configuration. The
 * private constructor uses requireNotNull to reject a Builder whose providerType is null, throwing
 * IllegalArgumentException, so every built instance has one. correctErrors can first replace a
 * missing providerType with an SdkUnknown placeholder so that build succeeds.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PipelineTriggerDeclaration private constructor(builder: Builder) {
    public val gitConfiguration: GitConfiguration? = builder.gitConfiguration
    /**
     * The Builder field stays nullable so it can be set in any order; the check runs only once, at
     * build time.
     */
    public val providerType: PipelineTriggerProviderType = requireNotNull(builder.providerType) { "A non-null value must be provided for providerType" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PipelineTriggerDeclaration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PipelineTriggerDeclaration(")
        append("gitConfiguration=$gitConfiguration,")
        append("providerType=$providerType")
        append(")")
    }

    override fun hashCode(): Int {
        var result = gitConfiguration?.hashCode() ?: 0
        // providerType is non-null after construction, so its hash is taken directly, without a
        // null fallback.
        result = 31 * result + providerType.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PipelineTriggerDeclaration

        if (gitConfiguration != other.gitConfiguration) return false
        if (providerType != other.providerType) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PipelineTriggerDeclaration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var gitConfiguration: GitConfiguration? = null
        public var providerType: PipelineTriggerProviderType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PipelineTriggerDeclaration) : this() {
            this.gitConfiguration = x.gitConfiguration
            this.providerType = x.providerType
        }

        @PublishedApi
        internal fun build(): PipelineTriggerDeclaration = PipelineTriggerDeclaration(this)

        // Builds a GitConfiguration from a nested block, replacing any value set before.
        public fun gitConfiguration(block: GitConfiguration.Builder.() -> Unit) {
            this.gitConfiguration = GitConfiguration.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            // The resulting declaration then reports SdkUnknown(no value provided) as its
            // providerType, instead of build throwing.
            if (providerType == null) providerType = PipelineTriggerProviderType.SdkUnknown("no value provided")
            return this
        }
    }
}
