/*
 * Gathers the inputs for creating a project version: the target project ARN, a version name and
 * description, an output location, a KMS key id, tags and a feature configuration. An instance
 * exists only through the Builder. invoke applies a block to an empty Builder, copy applies it to
 * one already holding this instance's values, and build then hands the Builder to the private
 * constructor, which reads each field once. No field is required at build time, so a request
 * without an ARN or a version name still builds.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateProjectVersionRequest private constructor(builder: Builder) {
    public val featureConfig: CustomizationFeatureConfig? = builder.featureConfig
    public val kmsKeyId: String? = builder.kmsKeyId
    public val outputConfig: OutputConfig? = builder.outputConfig
    public val projectArn: String? = builder.projectArn
    public val tags: Map<String, String>? = builder.tags
    public val versionDescription: String? = builder.versionDescription
    public val versionName: String? = builder.versionName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateProjectVersionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateProjectVersionRequest(")
        append("featureConfig=$featureConfig,")
        append("kmsKeyId=$kmsKeyId,")
        append("outputConfig=$outputConfig,")
        append("projectArn=$projectArn,")
        append("tags=$tags,")
        append("versionDescription=$versionDescription,")
        append("versionName=$versionName")
        append(")")
    }

    override fun hashCode(): Int {
        // The seven fields fold in declaration order, so moving a value from one property to
        // another usually changes the hash; null contributes 0, which gives 0 for an empty
        // request.
        var result = featureConfig?.hashCode() ?: 0
        result = 31 * result + (kmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (outputConfig?.hashCode() ?: 0)
        result = 31 * result + (projectArn?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (versionDescription?.hashCode() ?: 0)
        result = 31 * result + (versionName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateProjectVersionRequest

        if (featureConfig != other.featureConfig) return false
        if (kmsKeyId != other.kmsKeyId) return false
        if (outputConfig != other.outputConfig) return false
        if (projectArn != other.projectArn) return false
        if (tags != other.tags) return false
        if (versionDescription != other.versionDescription) return false
        if (versionName != other.versionName) return false

        return true
    }

    /**
     * copy with no block returns a new instance equal to this one, because the Builder takes all
     * seven fields and the default block changes nothing.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateProjectVersionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var featureConfig: CustomizationFeatureConfig? = null
        public var kmsKeyId: String? = null
        public var outputConfig: OutputConfig? = null
        public var projectArn: String? = null
        public var tags: Map<String, String>? = null
        public var versionDescription: String? = null
        public var versionName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateProjectVersionRequest) : this() {
            this.featureConfig = x.featureConfig
            this.kmsKeyId = x.kmsKeyId
            this.outputConfig = x.outputConfig
            this.projectArn = x.projectArn
            this.tags = x.tags
            this.versionDescription = x.versionDescription
            this.versionName = x.versionName
        }

        @PublishedApi
        internal fun build(): CreateProjectVersionRequest = CreateProjectVersionRequest(this)

        // Builds a CustomizationFeatureConfig through its own DSL and stores it, replacing any
        // earlier config; its contentModeration part can in turn be filled by a nested block.
        public fun featureConfig(block: CustomizationFeatureConfig.Builder.() -> Unit) {
            this.featureConfig = CustomizationFeatureConfig.Builder().apply(block).build()
        }

        // Same pattern for OutputConfig: the block runs on a new OutputConfig.Builder, and the
        // built value overwrites outputConfig.
        public fun outputConfig(block: OutputConfig.Builder.() -> Unit) {
            this.outputConfig = OutputConfig.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
