/*
 * Gathers the nine settings for a document-classifier creation request: token, role ARN, name,
 * input config, language, tags, version name, volume key id and VPC config. Values are set on a
 * Builder, through invoke or copy, and become read-only when build passes the builder to the
 * private constructor. Two Builder lambda helpers build the nested input and VPC configs directly.
 * equals, hashCode and toString each visit all nine properties in declaration order.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateDocumentClassifierRequest private constructor(builder: Builder) {
    public val clientRequestToken: String? = builder.clientRequestToken
    public val dataAccessRoleArn: String? = builder.dataAccessRoleArn
    public val documentClassifierName: String? = builder.documentClassifierName
    /**
     * Holds whatever object was last assigned, either directly or through the inputDataConfig
     * lambda helper on the Builder.
     */
    public val inputDataConfig: DocumentClassifierInputDataConfig? = builder.inputDataConfig
    public val languageCode: LanguageCode? = builder.languageCode
    public val tags: List<Tag>? = builder.tags
    public val versionName: String? = builder.versionName
    public val volumeKmsKeyId: String? = builder.volumeKmsKeyId
    public val vpcConfig: VpcConfig? = builder.vpcConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateDocumentClassifierRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateDocumentClassifierRequest(")
        append("clientRequestToken=$clientRequestToken,")
        append("dataAccessRoleArn=$dataAccessRoleArn,")
        append("documentClassifierName=$documentClassifierName,")
        append("inputDataConfig=$inputDataConfig,")
        append("languageCode=$languageCode,")
        append("tags=$tags,")
        append("versionName=$versionName,")
        append("volumeKmsKeyId=$volumeKmsKeyId,")
        append("vpcConfig=$vpcConfig")
        append(")")
    }

    /**
     * Folds nine values with factor 31, and null counts as 0. For example, if only versionName is
     * set, with hash h, the result is h * 31 * 31, because two more properties are folded in after
     * it.
     */
    override fun hashCode(): Int {
        var result = clientRequestToken?.hashCode() ?: 0
        result = 31 * result + (dataAccessRoleArn?.hashCode() ?: 0)
        result = 31 * result + (documentClassifierName?.hashCode() ?: 0)
        result = 31 * result + (inputDataConfig?.hashCode() ?: 0)
        result = 31 * result + (languageCode?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (versionName?.hashCode() ?: 0)
        result = 31 * result + (volumeKmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (vpcConfig?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns false at the first differing property, so equal requests must match on all nine
     * properties, including the tags list element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateDocumentClassifierRequest

        if (clientRequestToken != other.clientRequestToken) return false
        if (dataAccessRoleArn != other.dataAccessRoleArn) return false
        if (documentClassifierName != other.documentClassifierName) return false
        if (inputDataConfig != other.inputDataConfig) return false
        if (languageCode != other.languageCode) return false
        if (tags != other.tags) return false
        if (versionName != other.versionName) return false
        if (volumeKmsKeyId != other.volumeKmsKeyId) return false
        if (vpcConfig != other.vpcConfig) return false

        return true
    }

    /**
     * Preloads a Builder with all nine values before running block, so the default empty block
     * yields an equal request. The list and nested config objects are shared with the original,
     * not duplicated.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateDocumentClassifierRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientRequestToken: String? = null
        public var dataAccessRoleArn: String? = null
        public var documentClassifierName: String? = null
        public var inputDataConfig: DocumentClassifierInputDataConfig? = null
        public var languageCode: LanguageCode? = null
        public var tags: List<Tag>? = null
        public var versionName: String? = null
        public var volumeKmsKeyId: String? = null
        public var vpcConfig: VpcConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateDocumentClassifierRequest) : this() {
            this.clientRequestToken = x.clientRequestToken
            this.dataAccessRoleArn = x.dataAccessRoleArn
            this.documentClassifierName = x.documentClassifierName
            this.inputDataConfig = x.inputDataConfig
            this.languageCode = x.languageCode
            this.tags = x.tags
            this.versionName = x.versionName
            this.volumeKmsKeyId = x.volumeKmsKeyId
            this.vpcConfig = x.vpcConfig
        }

        @PublishedApi
        internal fun build(): CreateDocumentClassifierRequest = CreateDocumentClassifierRequest(this)

        // Builds a new DocumentClassifierInputDataConfig from block and replaces any earlier
        // value. Properties of a previously assigned config are not carried over.
        public fun inputDataConfig(block: DocumentClassifierInputDataConfig.Builder.() -> Unit) {
            this.inputDataConfig = DocumentClassifierInputDataConfig.Builder().apply(block).build()
        }

        // Builds a new VpcConfig from block and overwrites vpcConfig. Calling it twice keeps only
        // the result of the second call.
        public fun vpcConfig(block: VpcConfig.Builder.() -> Unit) {
            this.vpcConfig = VpcConfig.Builder().apply(block).build()
        }

        // Returns this unchanged, so build receives exactly what the caller set, nulls included.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
