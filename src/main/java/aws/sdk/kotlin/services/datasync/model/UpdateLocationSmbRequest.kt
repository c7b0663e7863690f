/*
 * Holds an immutable request of fifteen optional values, including two lists, two byte arrays, a
 * password and three nested objects. Callers fill a Builder in a lambda passed to invoke or copy,
 * and build() reads its fields into read-only properties. equals and hashCode use every field. The
 * byte arrays are compared and hashed by content, not by identity, while toString replaces only
 * the password with a fixed marker.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateLocationSmbRequest private constructor(builder: Builder) {
    public val agentArns: List<String>? = builder.agentArns
    public val authenticationType: SmbAuthenticationType? = builder.authenticationType
    public val cmkSecretConfig: CmkSecretConfig? = builder.cmkSecretConfig
    public val customSecretConfig: CustomSecretConfig? = builder.customSecretConfig
    public val dnsIpAddresses: List<String>? = builder.dnsIpAddresses
    public val domain: String? = builder.domain
    /**
     * A ByteArray does not compare by content with ==, which is why equals and hashCode handle
     * these two fields with contentEquals and contentHashCode.
     */
    public val kerberosKeytab: ByteArray? = builder.kerberosKeytab
    public val kerberosKrb5Conf: ByteArray? = builder.kerberosKrb5Conf
    public val kerberosPrincipal: String? = builder.kerberosPrincipal
    public val locationArn: String? = builder.locationArn
    public val mountOptions: SmbMountOptions? = builder.mountOptions
    public val password: String? = builder.password
    public val serverHostname: String? = builder.serverHostname
    public val subdirectory: String? = builder.subdirectory
    public val user: String? = builder.user

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateLocationSmbRequest = Builder().apply(block).build()
    }

    /**
     * Fields print in declaration order, separated by commas. Password is replaced by a fixed
     * marker, including when it is null.
     */
    override fun toString(): String = buildString {
        append("UpdateLocationSmbRequest(")
        append("agentArns=$agentArns,")
        append("authenticationType=$authenticationType,")
        append("cmkSecretConfig=$cmkSecretConfig,")
        append("customSecretConfig=$customSecretConfig,")
        append("dnsIpAddresses=$dnsIpAddresses,")
        append("domain=$domain,")
        append("kerberosKeytab=$kerberosKeytab,")
        append("kerberosKrb5Conf=$kerberosKrb5Conf,")
        append("kerberosPrincipal=$kerberosPrincipal,")
        append("locationArn=$locationArn,")
        append("mountOptions=$mountOptions,")
        append("password=*** Sensitive Data Redacted ***,")
        append("serverHostname=$serverHostname,")
        append("subdirectory=$subdirectory,")
        append("user=$user")
        append(")")
    }

    /**
     * Folds fifteen field hashes with multiplier 31, and a null counts as 0. The byte arrays use
     * contentHashCode, so two arrays holding the same bytes add the same amount. For example, if
     * only user is set, with hash u, the result is u.
     */
    override fun hashCode(): Int {
        var result = agentArns?.hashCode() ?: 0
        result = 31 * result + (authenticationType?.hashCode() ?: 0)
        result = 31 * result + (cmkSecretConfig?.hashCode() ?: 0)
        result = 31 * result + (customSecretConfig?.hashCode() ?: 0)
        result = 31 * result + (dnsIpAddresses?.hashCode() ?: 0)
        result = 31 * result + (domain?.hashCode() ?: 0)
        // Content hashing matches the content comparison in equals. Using the identity hash here
        // would give equal requests different hashes.
        result = 31 * result + (kerberosKeytab?.contentHashCode() ?: 0)
        result = 31 * result + (kerberosKrb5Conf?.contentHashCode() ?: 0)
        result = 31 * result + (kerberosPrincipal?.hashCode() ?: 0)
        result = 31 * result + (locationArn?.hashCode() ?: 0)
        result = 31 * result + (mountOptions?.hashCode() ?: 0)
        result = 31 * result + (password?.hashCode() ?: 0)
        result = 31 * result + (serverHostname?.hashCode() ?: 0)
        result = 31 * result + (subdirectory?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateLocationSmbRequest

        if (agentArns != other.agentArns) return false
        if (authenticationType != other.authenticationType) return false
        if (cmkSecretConfig != other.cmkSecretConfig) return false
        if (customSecretConfig != other.customSecretConfig) return false
        if (dnsIpAddresses != other.dnsIpAddresses) return false
        if (domain != other.domain) return false
        // Both arrays null counts as equal, and exactly one null counts as unequal. When both are
        // present, they are equal only if they hold the same bytes in the same order and have the
        // same length.
        if (kerberosKeytab != null) {
            if (other.kerberosKeytab == null) return false
            if (!kerberosKeytab.contentEquals(other.kerberosKeytab)) return false
        } else if (other.kerberosKeytab != null) return false
        // Applies the same null and content rules as kerberosKeytab.
        if (kerberosKrb5Conf != null) {
            if (other.kerberosKrb5Conf == null) return false
            if (!kerberosKrb5Conf.contentEquals(other.kerberosKrb5Conf)) return false
        } else if (other.kerberosKrb5Conf != null) return false
        if (kerberosPrincipal != other.kerberosPrincipal) return false
        if (locationArn != other.locationArn) return false
        if (mountOptions != other.mountOptions) return false
        // Password takes part in equality even though toString hides it.
        if (password != other.password) return false
        if (serverHostname != other.serverHostname) return false
        if (subdirectory != other.subdirectory) return false
        if (user != other.user) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateLocationSmbRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Every field defaults to null, and build() accepts a builder with any combination of
        // fields unset.
        public var agentArns: List<String>? = null
        public var authenticationType: SmbAuthenticationType? = null
        public var cmkSecretConfig: CmkSecretConfig? = null
        public var customSecretConfig: CustomSecretConfig? = null
        public var dnsIpAddresses: List<String>? = null
        public var domain: String? = null
        public var kerberosKeytab: ByteArray? = null
        public var kerberosKrb5Conf: ByteArray? = null
        public var kerberosPrincipal: String? = null
        public var locationArn: String? = null
        public var mountOptions: SmbMountOptions? = null
        public var password: String? = null
        public var serverHostname: String? = null
        public var subdirectory: String? = null
        public var user: String? = null

        @PublishedApi
        internal constructor()

        // Copies all fifteen fields by reference. The new builder therefore points at the same
        // lists and byte arrays, and changing an array's bytes changes what both the source and
        // the copy contain.
        @PublishedApi
        internal constructor(x: UpdateLocationSmbRequest) : this() {
            this.agentArns = x.agentArns
            this.authenticationType = x.authenticationType
            this.cmkSecretConfig = x.cmkSecretConfig
            this.customSecretConfig = x.customSecretConfig
            this.dnsIpAddresses = x.dnsIpAddresses
            this.domain = x.domain
            this.kerberosKeytab = x.kerberosKeytab
            this.kerberosKrb5Conf = x.kerberosKrb5Conf
            this.kerberosPrincipal = x.kerberosPrincipal
            this.locationArn = x.locationArn
            this.mountOptions = x.mountOptions
            this.password = x.password
            this.serverHostname = x.serverHostname
            this.subdirectory = x.subdirectory
            this.user = x.user
        }

        @PublishedApi
        internal fun build(): UpdateLocationSmbRequest = UpdateLocationSmbRequest(this)

        // Builds a new CmkSecretConfig from the block and overwrites any previous value, without
        // merging.
        public fun cmkSecretConfig(block: CmkSecretConfig.Builder.() -> Unit) {
            this.cmkSecretConfig = CmkSecretConfig.Builder().apply(block).build()
        }

        // Overwrites customSecretConfig with a freshly built CustomSecretConfig, the same way
        // cmkSecretConfig is set.
        public fun customSecretConfig(block: CustomSecretConfig.Builder.() -> Unit) {
            this.customSecretConfig = CustomSecretConfig.Builder().apply(block).build()
        }

        // Replaces mountOptions with a new SmbMountOptions configured by the block. Settings from
        // an earlier call are dropped.
        public fun mountOptions(block: SmbMountOptions.Builder.() -> Unit) {
            this.mountOptions = SmbMountOptions.Builder().apply(block).build()
        }

        // Returns the same builder with no fields changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
