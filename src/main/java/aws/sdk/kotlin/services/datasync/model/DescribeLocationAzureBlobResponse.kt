/*
 * Describes an Azure Blob location as an immutable result with ten optional fields. These are a
 * location ARN and URI, an access tier, blob and authentication types, a creation time, a list of
 * agent ARNs, and three secret config objects. Values move from a Builder, filled through invoke
 * or copy, into the private constructor, which reads each field once. Each of the three secret
 * configs has a lambda helper that builds it from scratch. toString, hashCode and equals process
 * the ten fields in the same order.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DescribeLocationAzureBlobResponse private constructor(builder: Builder) {
    public val accessTier: AzureAccessTier? = builder.accessTier
    /**
     * The list is stored exactly as the builder holds it, so the response and the builder refer to
     * the same List object.
     */
    public val agentArns: List<String>? = builder.agentArns
    public val authenticationType: AzureBlobAuthenticationType? = builder.authenticationType
    public val blobType: AzureBlobType? = builder.blobType
    public val cmkSecretConfig: CmkSecretConfig? = builder.cmkSecretConfig
    public val creationTime: Instant? = builder.creationTime
    public val customSecretConfig: CustomSecretConfig? = builder.customSecretConfig
    public val locationArn: String? = builder.locationArn
    public val locationUri: String? = builder.locationUri
    public val managedSecretConfig: ManagedSecretConfig? = builder.managedSecretConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeLocationAzureBlobResponse = Builder().apply(block).build()
    }

    /**
     * Each field is printed through its own toString, so a nested config appears as, for example,
     * CustomSecretConfig(secretAccessRoleArn=...,secretArn=...), and a null field prints as null.
     */
    override fun toString(): String = buildString {
        append("DescribeLocationAzureBlobResponse(")
        append("accessTier=$accessTier,")
        append("agentArns=$agentArns,")
        append("authenticationType=$authenticationType,")
        append("blobType=$blobType,")
        append("cmkSecretConfig=$cmkSecretConfig,")
        append("creationTime=$creationTime,")
        append("customSecretConfig=$customSecretConfig,")
        append("locationArn=$locationArn,")
        append("locationUri=$locationUri,")
        append("managedSecretConfig=$managedSecretConfig")
        append(")")
    }

    override fun hashCode(): Int {
        var result = accessTier?.hashCode() ?: 0
        // A list's hash depends on its contents and their order. The same agent ARNs in a
        // different order usually hash differently and are unequal in equals below.
        result = 31 * result + (agentArns?.hashCode() ?: 0)
        result = 31 * result + (authenticationType?.hashCode() ?: 0)
        result = 31 * result + (blobType?.hashCode() ?: 0)
        result = 31 * result + (cmkSecretConfig?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (customSecretConfig?.hashCode() ?: 0)
        result = 31 * result + (locationArn?.hashCode() ?: 0)
        result = 31 * result + (locationUri?.hashCode() ?: 0)
        result = 31 * result + (managedSecretConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeLocationAzureBlobResponse

        if (accessTier != other.accessTier) return false
        // Lists are compared element by element in order, and a null list is not equal to an empty
        // one.
        if (agentArns != other.agentArns) return false
        if (authenticationType != other.authenticationType) return false
        if (blobType != other.blobType) return false
        if (cmkSecretConfig != other.cmkSecretConfig) return false
        if (creationTime != other.creationTime) return false
        if (customSecretConfig != other.customSecretConfig) return false
        if (locationArn != other.locationArn) return false
        if (locationUri != other.locationUri) return false
        if (managedSecretConfig != other.managedSecretConfig) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeLocationAzureBlobResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accessTier: AzureAccessTier? = null
        public var agentArns: List<String>? = null
        public var authenticationType: AzureBlobAuthenticationType? = null
        public var blobType: AzureBlobType? = null
        public var cmkSecretConfig: CmkSecretConfig? = null
        public var creationTime: Instant? = null
        public var customSecretConfig: CustomSecretConfig? = null
        public var locationArn: String? = null
        public var locationUri: String? = null
        public var managedSecretConfig: ManagedSecretConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeLocationAzureBlobResponse) : this() {
            this.accessTier = x.accessTier
            // Only the reference is taken. If a mutable list is passed in and later changed, the
            // change is visible through the builder and through any response built from it.
            this.agentArns = x.agentArns
            this.authenticationType = x.authenticationType
            this.blobType = x.blobType
            this.cmkSecretConfig = x.cmkSecretConfig
            this.creationTime = x.creationTime
            this.customSecretConfig = x.customSecretConfig
            this.locationArn = x.locationArn
            this.locationUri = x.locationUri
            this.managedSecretConfig = x.managedSecretConfig
        }

        @PublishedApi
        internal fun build(): DescribeLocationAzureBlobResponse = DescribeLocationAzureBlobResponse(this)

        public fun cmkSecretConfig(block: CmkSecretConfig.Builder.() -> Unit) {
            // Builds a CmkSecretConfig from an empty builder and overwrites the field, so earlier
            // settings are not kept.
            this.cmkSecretConfig = CmkSecretConfig.Builder().apply(block).build()
        }

        public fun customSecretConfig(block: CustomSecretConfig.Builder.() -> Unit) {
            // Follows the same replace-rather-than-merge rule: if this is called twice, only the
            // result of the second block remains.
            this.customSecretConfig = CustomSecretConfig.Builder().apply(block).build()
        }

        public fun managedSecretConfig(block: ManagedSecretConfig.Builder.() -> Unit) {
            // Works the same way for managedSecretConfig: a new value is built from empty and
            // replaces any previous one.
            this.managedSecretConfig = ManagedSecretConfig.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
