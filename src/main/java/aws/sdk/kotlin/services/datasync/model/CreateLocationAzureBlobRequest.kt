/*
 * Models the input for creating an Azure blob location as an immutable object of ten optional
 * fields. Callers fill a Builder through a DSL block, either from scratch via invoke or seeded
 * from an existing request via copy. build then hands the Builder to the private constructor,
 * which reads each field once. Three nested values can also be built in place through their own
 * builder blocks. Equality, hash and text form cover all ten fields in the same order.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateLocationAzureBlobRequest private constructor(builder: Builder) {
    public val accessTier: AzureAccessTier? = builder.accessTier
    /**
     * List equality is ordered, so the same ARNs in a different order make two requests unequal.
     */
    public val agentArns: List<String>? = builder.agentArns
    public val authenticationType: AzureBlobAuthenticationType? = builder.authenticationType
    public val blobType: AzureBlobType? = builder.blobType
    public val cmkSecretConfig: CmkSecretConfig? = builder.cmkSecretConfig
    public val containerUrl: String? = builder.containerUrl
    public val customSecretConfig: CustomSecretConfig? = builder.customSecretConfig
    /**
     * The toString of AzureBlobSasConfiguration redacts the token, so printing this request does
     * not show it.
     */
    public val sasConfiguration: AzureBlobSasConfiguration? = builder.sasConfiguration
    public val subdirectory: String? = builder.subdirectory
    public val tags: List<TagListEntry>? = builder.tags

    public companion object {
        /**
         * Every field starts null, so the block needs to set only the fields it wants.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): CreateLocationAzureBlobRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateLocationAzureBlobRequest(")
        append("accessTier=$accessTier,")
        append("agentArns=$agentArns,")
        append("authenticationType=$authenticationType,")
        append("blobType=$blobType,")
        append("cmkSecretConfig=$cmkSecretConfig,")
        append("containerUrl=$containerUrl,")
        append("customSecretConfig=$customSecretConfig,")
        append("sasConfiguration=$sasConfiguration,")
        append("subdirectory=$subdirectory,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // Hashes the ten fields in declaration order, multiplying by 31 at each step and adding
        // the field's hash, or 0 for null. With only containerUrl set, to a string whose hash is
        // h, the result is h * 31^4, computed with Int wrap-around.
        var result = accessTier?.hashCode() ?: 0
        result = 31 * result + (agentArns?.hashCode() ?: 0)
        result = 31 * result + (authenticationType?.hashCode() ?: 0)
        result = 31 * result + (blobType?.hashCode() ?: 0)
        result = 31 * result + (cmkSecretConfig?.hashCode() ?: 0)
        result = 31 * result + (containerUrl?.hashCode() ?: 0)
        result = 31 * result + (customSecretConfig?.hashCode() ?: 0)
        result = 31 * result + (sasConfiguration?.hashCode() ?: 0)
        result = 31 * result + (subdirectory?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exactly the same class, then compares field by field and stops at the first
        // mismatch.
        if (other == null || this::class != other::class) return false

        other as CreateLocationAzureBlobRequest

        if (accessTier != other.accessTier) return false
        if (agentArns != other.agentArns) return false
        if (authenticationType != other.authenticationType) return false
        if (blobType != other.blobType) return false
        if (cmkSecretConfig != other.cmkSecretConfig) return false
        if (containerUrl != other.containerUrl) return false
        if (customSecretConfig != other.customSecretConfig) return false
        if (sasConfiguration != other.sasConfiguration) return false
        if (subdirectory != other.subdirectory) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * The seeded Builder takes the original's list references as they are. The copy and the
     * original therefore share the same agentArns and tags lists unless the block replaces them.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateLocationAzureBlobRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accessTier: AzureAccessTier? = null
        public var agentArns: List<String>? = null
        public var authenticationType: AzureBlobAuthenticationType? = null
        public var blobType: AzureBlobType? = null
        public var cmkSecretConfig: CmkSecretConfig? = null
        public var containerUrl: String? = null
        public var customSecretConfig: CustomSecretConfig? = null
        public var sasConfiguration: AzureBlobSasConfiguration? = null
        public var subdirectory: String? = null
        public var tags: List<TagListEntry>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateLocationAzureBlobRequest) : this() {
            this.accessTier = x.accessTier
            this.agentArns = x.agentArns
            this.authenticationType = x.authenticationType
            this.blobType = x.blobType
            this.cmkSecretConfig = x.cmkSecretConfig
            this.containerUrl = x.containerUrl
            this.customSecretConfig = x.customSecretConfig
            this.sasConfiguration = x.sasConfiguration
            this.subdirectory = x.subdirectory
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateLocationAzureBlobRequest = CreateLocationAzureBlobRequest(this)

        // Builds a fresh CmkSecretConfig from the block and replaces any earlier value. Settings
        // from a previous value are not merged in.
        public fun cmkSecretConfig(block: CmkSecretConfig.Builder.() -> Unit) {
            this.cmkSecretConfig = CmkSecretConfig.Builder().apply(block).build()
        }

        // Same pattern: each call starts from an empty CustomSecretConfig builder.
        public fun customSecretConfig(block: CustomSecretConfig.Builder.() -> Unit) {
            this.customSecretConfig = CustomSecretConfig.Builder().apply(block).build()
        }

        // The SAS configuration is likewise replaced, not merged.
        public fun sasConfiguration(block: AzureBlobSasConfiguration.Builder.() -> Unit) {
            this.sasConfiguration = AzureBlobSasConfiguration.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
