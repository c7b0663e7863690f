/*
 * Describes one custom key store as an immutable value of nine optional properties, filled in
 * through a nested Builder whose settings the private constructor reads once. Callers create an
 * entry with the companion invoke, or derive a changed one with copy, which preloads a Builder
 * from the existing entry. The nested proxy configuration can be given as a finished object or
 * built in place by the block-taking Builder method. Equality, hashing and the printed form walk
 * the same nine properties in one order.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class CustomKeyStoresListEntry private constructor(builder: Builder) {
    public val cloudHsmClusterId: String? = builder.cloudHsmClusterId
    public val connectionErrorCode: ConnectionErrorCodeType? = builder.connectionErrorCode
    /**
     * Each property is set independently, and the code enforces no link between connectionState
     * and connectionErrorCode, so any combination builds.
     */
    public val connectionState: ConnectionStateType? = builder.connectionState
    public val creationDate: Instant? = builder.creationDate
    public val customKeyStoreId: String? = builder.customKeyStoreId
    public val customKeyStoreName: String? = builder.customKeyStoreName
    public val customKeyStoreType: CustomKeyStoreType? = builder.customKeyStoreType
    public val trustAnchorCertificate: String? = builder.trustAnchorCertificate
    public val xksProxyConfiguration: XksProxyConfigurationType? = builder.xksProxyConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CustomKeyStoresListEntry = Builder().apply(block).build()
    }

    /**
     * Prints all nine properties, including the trust anchor certificate in full; null properties
     * show as null.
     */
    override fun toString(): String = buildString {
        append("CustomKeyStoresListEntry(")
        append("cloudHsmClusterId=$cloudHsmClusterId,")
        append("connectionErrorCode=$connectionErrorCode,")
        append("connectionState=$connectionState,")
        append("creationDate=$creationDate,")
        append("customKeyStoreId=$customKeyStoreId,")
        append("customKeyStoreName=$customKeyStoreName,")
        append("customKeyStoreType=$customKeyStoreType,")
        append("trustAnchorCertificate=$trustAnchorCertificate,")
        append("xksProxyConfiguration=$xksProxyConfiguration")
        append(")")
    }

    /**
     * Uses the same 31-multiplier fold as the other models, so an entry with every property null
     * hashes to 0.
     */
    override fun hashCode(): Int {
        var result = cloudHsmClusterId?.hashCode() ?: 0
        result = 31 * result + (connectionErrorCode?.hashCode() ?: 0)
        result = 31 * result + (connectionState?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (customKeyStoreId?.hashCode() ?: 0)
        result = 31 * result + (customKeyStoreName?.hashCode() ?: 0)
        result = 31 * result + (customKeyStoreType?.hashCode() ?: 0)
        result = 31 * result + (trustAnchorCertificate?.hashCode() ?: 0)
        result = 31 * result + (xksProxyConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the same runtime class, so only another CustomKeyStoresListEntry can compare
        // equal.
        if (other == null || this::class != other::class) return false

        other as CustomKeyStoresListEntry

        if (cloudHsmClusterId != other.cloudHsmClusterId) return false
        if (connectionErrorCode != other.connectionErrorCode) return false
        if (connectionState != other.connectionState) return false
        if (creationDate != other.creationDate) return false
        if (customKeyStoreId != other.customKeyStoreId) return false
        if (customKeyStoreName != other.customKeyStoreName) return false
        if (customKeyStoreType != other.customKeyStoreType) return false
        if (trustAnchorCertificate != other.trustAnchorCertificate) return false
        if (xksProxyConfiguration != other.xksProxyConfiguration) return false

        return true
    }

    /**
     * Builder(this) copies each property reference, then the block overrides some; e.g. copy {
     * customKeyStoreName = "b" } keeps the other eight properties as they were.
     */
    public fun copy(block: Builder.() -> Unit = {}): CustomKeyStoresListEntry = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cloudHsmClusterId: String? = null
        public var connectionErrorCode: ConnectionErrorCodeType? = null
        public var connectionState: ConnectionStateType? = null
        public var creationDate: Instant? = null
        public var customKeyStoreId: String? = null
        public var customKeyStoreName: String? = null
        public var customKeyStoreType: CustomKeyStoreType? = null
        public var trustAnchorCertificate: String? = null
        public var xksProxyConfiguration: XksProxyConfigurationType? = null

        @PublishedApi
        internal constructor()

        // Used by copy; values are shared with the source entry, not cloned.
        @PublishedApi
        internal constructor(x: CustomKeyStoresListEntry) : this() {
            this.cloudHsmClusterId = x.cloudHsmClusterId
            this.connectionErrorCode = x.connectionErrorCode
            this.connectionState = x.connectionState
            this.creationDate = x.creationDate
            this.customKeyStoreId = x.customKeyStoreId
            this.customKeyStoreName = x.customKeyStoreName
            this.customKeyStoreType = x.customKeyStoreType
            this.trustAnchorCertificate = x.trustAnchorCertificate
            this.xksProxyConfiguration = x.xksProxyConfiguration
        }

        @PublishedApi
        internal fun build(): CustomKeyStoresListEntry = CustomKeyStoresListEntry(this)

        // Replaces xksProxyConfiguration with a value built from the block on a fresh
        // XksProxyConfigurationType.Builder, so anything set before is discarded rather than
        // merged.
        public fun xksProxyConfiguration(block: XksProxyConfigurationType.Builder.() -> Unit) {
            this.xksProxyConfiguration = XksProxyConfigurationType.Builder().apply(block).build()
        }

        // Returns this Builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
