/*
 * Holds SMB settings in which user and password are required, and the domain, mount options and
 * three secret configurations are optional. The private constructor reads every field from the
 * Builder and throws IllegalArgumentException when password or user is null. So builders reached
 * through invoke, copy or a parent's smb block must set both. toString hides the password, but
 * equals and hashCode still include it, so two instances that print the same can differ.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FsxProtocolSmb private constructor(builder: Builder) {
    public val cmkSecretConfig: CmkSecretConfig? = builder.cmkSecretConfig
    public val customSecretConfig: CustomSecretConfig? = builder.customSecretConfig
    public val domain: String? = builder.domain
    public val managedSecretConfig: ManagedSecretConfig? = builder.managedSecretConfig
    public val mountOptions: SmbMountOptions? = builder.mountOptions
    /**
     * Property initializers run in order, so this check runs before the user check. When both are
     * missing, the error names password.
     */
    public val password: String = requireNotNull(builder.password) { "A non-null value must be provided for password" }
    public val user: String = requireNotNull(builder.user) { "A non-null value must be provided for user" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): FsxProtocolSmb = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FsxProtocolSmb(")
        append("cmkSecretConfig=$cmkSecretConfig,")
        append("customSecretConfig=$customSecretConfig,")
        append("domain=$domain,")
        append("managedSecretConfig=$managedSecretConfig,")
        append("mountOptions=$mountOptions,")
        // The password is printed as a fixed marker instead of its value; user and the other
        // fields print as they are.
        append("password=*** Sensitive Data Redacted ***,")
        append("user=$user")
        append(")")
    }

    /**
     * Folds the seven fields in declaration order with multiplier 31, and each null adds 0.
     * Example: with only password "p" (hash 112) and user "u" (hash 117) set, the result is
     * 31*(31*0+112)+117 = 3589.
     */
    override fun hashCode(): Int {
        var result = cmkSecretConfig?.hashCode() ?: 0
        result = 31 * result + (customSecretConfig?.hashCode() ?: 0)
        result = 31 * result + (domain?.hashCode() ?: 0)
        result = 31 * result + (managedSecretConfig?.hashCode() ?: 0)
        result = 31 * result + (mountOptions?.hashCode() ?: 0)
        result = 31 * result + password.hashCode()
        result = 31 * result + user.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FsxProtocolSmb

        if (cmkSecretConfig != other.cmkSecretConfig) return false
        if (customSecretConfig != other.customSecretConfig) return false
        if (domain != other.domain) return false
        if (managedSecretConfig != other.managedSecretConfig) return false
        if (mountOptions != other.mountOptions) return false
        if (password != other.password) return false
        if (user != other.user) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): FsxProtocolSmb = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cmkSecretConfig: CmkSecretConfig? = null
        public var customSecretConfig: CustomSecretConfig? = null
        public var domain: String? = null
        public var managedSecretConfig: ManagedSecretConfig? = null
        public var mountOptions: SmbMountOptions? = null
        // These are nullable so the builder can be filled in any order; the null check happens
        // only in build().
        public var password: String? = null
        public var user: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FsxProtocolSmb) : this() {
            this.cmkSecretConfig = x.cmkSecretConfig
            this.customSecretConfig = x.customSecretConfig
            this.domain = x.domain
            this.managedSecretConfig = x.managedSecretConfig
            this.mountOptions = x.mountOptions
            this.password = x.password
            this.user = x.user
        }

        @PublishedApi
        internal fun build(): FsxProtocolSmb = FsxProtocolSmb(this)

        // Each of these block functions builds a new nested object and replaces the field. The
        // fields of an earlier value are not carried over.
        public fun cmkSecretConfig(block: CmkSecretConfig.Builder.() -> Unit) {
            this.cmkSecretConfig = CmkSecretConfig.Builder().apply(block).build()
        }

        public fun customSecretConfig(block: CustomSecretConfig.Builder.() -> Unit) {
            this.customSecretConfig = CustomSecretConfig.Builder().apply(block).build()
        }

        public fun managedSecretConfig(block: ManagedSecretConfig.Builder.() -> Unit) {
            this.managedSecretConfig = ManagedSecretConfig.Builder().apply(block).build()
        }

        public fun mountOptions(block: SmbMountOptions.Builder.() -> Unit) {
            this.mountOptions = SmbMountOptions.Builder().apply(block).build()
        }

        // Fills password and user when they are null so that build() passes its null checks. The
        // other optional fields stay null.
        internal fun correctErrors(): Builder {
            if (password == null) password = ""
            if (user == null) user = ""
            return this
        }
    }
}
