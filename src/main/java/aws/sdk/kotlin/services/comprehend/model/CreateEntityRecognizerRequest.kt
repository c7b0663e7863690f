/*
 * Immutable request value for creating an entity recognizer: eleven nullable fields, all set
 * through the nested Builder. The companion invoke starts from an empty Builder, and copy starts
 * from one seeded with an existing instance. Both run a caller block and then the private
 * constructor, which reads every builder field once. equals, hashCode and toString each cover all
 * eleven fields in the same declared order, so equal requests hash alike. Two builder helpers,
 * inputDataConfig and vpcConfig, build nested config objects in place.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor reads each builder var once, so changing the builder after build does not affect
 * the built request.
 */
public class CreateEntityRecognizerRequest private constructor(builder: Builder) {
    public val clientRequestToken: String? = builder.clientRequestToken
    public val dataAccessRoleArn: String? = builder.dataAccessRoleArn
    public val inputDataConfig: EntityRecognizerInputDataConfig? = builder.inputDataConfig
    public val languageCode: LanguageCode? = builder.languageCode
    public val modelKmsKeyId: String? = builder.modelKmsKeyId
    public val modelPolicy: String? = builder.modelPolicy
    public val recognizerName: String? = builder.recognizerName
    public val tags: List<Tag>? = builder.tags
    public val versionName: String? = builder.versionName
    public val volumeKmsKeyId: String? = builder.volumeKmsKeyId
    public val vpcConfig: VpcConfig? = builder.vpcConfig

    public companion object {
        /**
         * Entry point for the `CreateEntityRecognizerRequest { ... }` form; fields the block does
         * not assign stay null.
         */
        public operator fun invoke(block: Builder.() -> Unit): CreateEntityRecognizerRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateEntityRecognizerRequest(")
        // Fields are joined with commas in declared order, and only the last has no trailing
        // comma. A null field prints as "null", for example "clientRequestToken=null,".
        append("clientRequestToken=$clientRequestToken,")
        append("dataAccessRoleArn=$dataAccessRoleArn,")
        append("inputDataConfig=$inputDataConfig,")
        append("languageCode=$languageCode,")
        append("modelKmsKeyId=$modelKmsKeyId,")
        append("modelPolicy=$modelPolicy,")
        append("recognizerName=$recognizerName,")
        append("tags=$tags,")
        append("versionName=$versionName,")
        append("volumeKmsKeyId=$volumeKmsKeyId,")
        append("vpcConfig=$vpcConfig")
        append(")")
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, with null
        // adding 0, so field order matters. For example, with only clientRequestToken set and hash
        // h, the result is h·31^10. Int overflow wraps silently.
        var result = clientRequestToken?.hashCode() ?: 0
        result = 31 * result + (dataAccessRoleArn?.hashCode() ?: 0)
        result = 31 * result + (inputDataConfig?.hashCode() ?: 0)
        result = 31 * result + (languageCode?.hashCode() ?: 0)
        result = 31 * result + (modelKmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (modelPolicy?.hashCode() ?: 0)
        result = 31 * result + (recognizerName?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (versionName?.hashCode() ?: 0)
        result = 31 * result + (volumeKmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (vpcConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, then compares each field in turn and stops at the
        // first difference.
        if (other == null || this::class != other::class) return false

        other as CreateEntityRecognizerRequest

        if (clientRequestToken != other.clientRequestToken) return false
        if (dataAccessRoleArn != other.dataAccessRoleArn) return false
        if (inputDataConfig != other.inputDataConfig) return false
        if (languageCode != other.languageCode) return false
        if (modelKmsKeyId != other.modelKmsKeyId) return false
        if (modelPolicy != other.modelPolicy) return false
        if (recognizerName != other.recognizerName) return false
        // List equality is element by element and in order, so the same tags in a different order
        // make the requests unequal.
        if (tags != other.tags) return false
        if (versionName != other.versionName) return false
        if (volumeKmsKeyId != other.volumeKmsKeyId) return false
        if (vpcConfig != other.vpcConfig) return false

        return true
    }

    /**
     * Starts from the current values and then applies the block, so only the fields the block
     * assigns change.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateEntityRecognizerRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientRequestToken: String? = null
        public var dataAccessRoleArn: String? = null
        public var inputDataConfig: EntityRecognizerInputDataConfig? = null
        public var languageCode: LanguageCode? = null
        public var modelKmsKeyId: String? = null
        public var modelPolicy: String? = null
        public var recognizerName: String? = null
        public var tags: List<Tag>? = null
        public var versionName: String? = null
        public var volumeKmsKeyId: String? = null
        public var vpcConfig: VpcConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateEntityRecognizerRequest) : this() {
            this.clientRequestToken = x.clientRequestToken
            this.dataAccessRoleArn = x.dataAccessRoleArn
            this.inputDataConfig = x.inputDataConfig
            this.languageCode = x.languageCode
            this.modelKmsKeyId = x.modelKmsKeyId
            this.modelPolicy = x.modelPolicy
            this.recognizerName = x.recognizerName
            // The builder holds the same list reference as the source request; no new list is made
            // here.
            this.tags = x.tags
            this.versionName = x.versionName
            this.volumeKmsKeyId = x.volumeKmsKeyId
            this.vpcConfig = x.vpcConfig
        }

        @PublishedApi
        internal fun build(): CreateEntityRecognizerRequest = CreateEntityRecognizerRequest(this)

        // Builds a fresh EntityRecognizerInputDataConfig from an empty builder and replaces any
        // value set earlier, rather than merging with it.
        public fun inputDataConfig(block: EntityRecognizerInputDataConfig.Builder.() -> Unit) {
            this.inputDataConfig = EntityRecognizerInputDataConfig.Builder().apply(block).build()
        }

        public fun vpcConfig(block: VpcConfig.Builder.() -> Unit) {
            this.vpcConfig = VpcConfig.Builder().apply(block).build()
        }

        // Returns the same builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
