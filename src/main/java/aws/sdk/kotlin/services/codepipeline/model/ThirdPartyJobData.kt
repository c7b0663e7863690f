/*
 * Read-only bundle of eight optional fields, five of them nested model objects and two of them
 * lists of Artifact, built only via Builder.build. For each nested object type, the Builder offers
 * a function that builds that object from its own builder and a block. The two lists and the
 * continuation token are assigned directly. copy seeds a Builder from every field of an instance,
 * so the block overrides only what it sets. equals, toString and hashCode all cover the eight
 * fields in declaration order.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ThirdPartyJobData private constructor(builder: Builder) {
    public val actionConfiguration: ActionConfiguration? = builder.actionConfiguration
    public val actionTypeId: ActionTypeId? = builder.actionTypeId
    public val artifactCredentials: AwsSessionCredentials? = builder.artifactCredentials
    public val continuationToken: String? = builder.continuationToken
    public val encryptionKey: EncryptionKey? = builder.encryptionKey
    public val inputArtifacts: List<Artifact>? = builder.inputArtifacts
    public val outputArtifacts: List<Artifact>? = builder.outputArtifacts
    public val pipelineContext: PipelineContext? = builder.pipelineContext

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ThirdPartyJobData = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ThirdPartyJobData(")
        append("actionConfiguration=$actionConfiguration,")
        append("actionTypeId=$actionTypeId,")
        append("artifactCredentials=$artifactCredentials,")
        append("continuationToken=$continuationToken,")
        append("encryptionKey=$encryptionKey,")
        append("inputArtifacts=$inputArtifacts,")
        append("outputArtifacts=$outputArtifacts,")
        append("pipelineContext=$pipelineContext")
        append(")")
    }

    override fun hashCode(): Int {
        // Each null field contributes 0, and each later field multiplies the running value by 31.
        // With only continuationToken set to "a", 97 is multiplied by 31 four more times, giving
        // 97*923521 = 89581537. Larger values wrap around in Int arithmetic without error.
        var result = actionConfiguration?.hashCode() ?: 0
        result = 31 * result + (actionTypeId?.hashCode() ?: 0)
        result = 31 * result + (artifactCredentials?.hashCode() ?: 0)
        result = 31 * result + (continuationToken?.hashCode() ?: 0)
        result = 31 * result + (encryptionKey?.hashCode() ?: 0)
        result = 31 * result + (inputArtifacts?.hashCode() ?: 0)
        result = 31 * result + (outputArtifacts?.hashCode() ?: 0)
        result = 31 * result + (pipelineContext?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparison stops at the first differing field; nested objects and lists use their own
        // equals.
        if (other == null || this::class != other::class) return false

        other as ThirdPartyJobData

        if (actionConfiguration != other.actionConfiguration) return false
        if (actionTypeId != other.actionTypeId) return false
        if (artifactCredentials != other.artifactCredentials) return false
        if (continuationToken != other.continuationToken) return false
        if (encryptionKey != other.encryptionKey) return false
        if (inputArtifacts != other.inputArtifacts) return false
        if (outputArtifacts != other.outputArtifacts) return false
        if (pipelineContext != other.pipelineContext) return false

        return true
    }

    /**
     * The default empty block yields an instance equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): ThirdPartyJobData = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var actionConfiguration: ActionConfiguration? = null
        public var actionTypeId: ActionTypeId? = null
        public var artifactCredentials: AwsSessionCredentials? = null
        public var continuationToken: String? = null
        public var encryptionKey: EncryptionKey? = null
        // No builder function exists for the lists, so a built list is assigned directly.
        public var inputArtifacts: List<Artifact>? = null
        public var outputArtifacts: List<Artifact>? = null
        public var pipelineContext: PipelineContext? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ThirdPartyJobData) : this() {
            this.actionConfiguration = x.actionConfiguration
            this.actionTypeId = x.actionTypeId
            this.artifactCredentials = x.artifactCredentials
            this.continuationToken = x.continuationToken
            this.encryptionKey = x.encryptionKey
            // Lists are handed over by reference, so an instance and its copy share the same
            // Artifact lists.
            this.inputArtifacts = x.inputArtifacts
            this.outputArtifacts = x.outputArtifacts
            this.pipelineContext = x.pipelineContext
        }

        @PublishedApi
        internal fun build(): ThirdPartyJobData = ThirdPartyJobData(this)

        // Each call starts from a new nested builder, so it replaces any value set earlier instead
        // of merging into it; calling it twice keeps only the second result.
        public fun actionConfiguration(block: ActionConfiguration.Builder.() -> Unit) {
            this.actionConfiguration = ActionConfiguration.Builder().apply(block).build()
        }

        public fun actionTypeId(block: ActionTypeId.Builder.() -> Unit) {
            this.actionTypeId = ActionTypeId.Builder().apply(block).build()
        }

        public fun artifactCredentials(block: AwsSessionCredentials.Builder.() -> Unit) {
            this.artifactCredentials = AwsSessionCredentials.Builder().apply(block).build()
        }

        public fun encryptionKey(block: EncryptionKey.Builder.() -> Unit) {
            this.encryptionKey = EncryptionKey.Builder().apply(block).build()
        }

        public fun pipelineContext(block: PipelineContext.Builder.() -> Unit) {
            this.pipelineContext = PipelineContext.Builder().apply(block).build()
        }

        // Returns the builder unchanged; no field here gets a default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
