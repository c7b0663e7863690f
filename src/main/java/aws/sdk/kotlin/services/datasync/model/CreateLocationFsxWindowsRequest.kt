/*
 * Holds the immutable inputs for creating an FSx for Windows File Server location, with user,
 * domain and password fields and two optional secret configurations. As with the other request
 * types, the companion invoke and copy both go through Builder. Builder's public vars collect the
 * values, and its internal build passes the Builder to the private constructor. toString prints
 * every field except password, which it swaps for a fixed redaction marker. equals and hashCode
 * still take password into account.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateLocationFsxWindowsRequest private constructor(builder: Builder) {
    public val cmkSecretConfig: CmkSecretConfig? = builder.cmkSecretConfig
    public val customSecretConfig: CustomSecretConfig? = builder.customSecretConfig
    public val domain: String? = builder.domain
    public val fsxFilesystemArn: String? = builder.fsxFilesystemArn
    public val password: String? = builder.password
    public val securityGroupArns: List<String>? = builder.securityGroupArns
    public val subdirectory: String? = builder.subdirectory
    public val tags: List<TagListEntry>? = builder.tags
    public val user: String? = builder.user

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateLocationFsxWindowsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateLocationFsxWindowsRequest(")
        append("cmkSecretConfig=$cmkSecretConfig,")
        append("customSecretConfig=$customSecretConfig,")
        append("domain=$domain,")
        append("fsxFilesystemArn=$fsxFilesystemArn,")
        // password is never interpolated, so logging a request does not print it; user, domain and
        // every other field are printed as they are.
        append("password=*** Sensitive Data Redacted ***,")
        append("securityGroupArns=$securityGroupArns,")
        append("subdirectory=$subdirectory,")
        append("tags=$tags,")
        append("user=$user")
        append(")")
    }

    override fun hashCode(): Int {
        var result = cmkSecretConfig?.hashCode() ?: 0
        result = 31 * result + (customSecretConfig?.hashCode() ?: 0)
        result = 31 * result + (domain?.hashCode() ?: 0)
        result = 31 * result + (fsxFilesystemArn?.hashCode() ?: 0)
        // Because password feeds both the hash and equals, two requests differing only in password
        // are unequal even though their toString output matches.
        result = 31 * result + (password?.hashCode() ?: 0)
        result = 31 * result + (securityGroupArns?.hashCode() ?: 0)
        result = 31 * result + (subdirectory?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateLocationFsxWindowsRequest

        if (cmkSecretConfig != other.cmkSecretConfig) return false
        if (customSecretConfig != other.customSecretConfig) return false
        if (domain != other.domain) return false
        if (fsxFilesystemArn != other.fsxFilesystemArn) return false
        if (password != other.password) return false
        if (securityGroupArns != other.securityGroupArns) return false
        if (subdirectory != other.subdirectory) return false
        if (tags != other.tags) return false
        if (user != other.user) return false

        return true
    }

    /**
     * The block runs on a Builder already holding every field of this request, so fields it leaves
     * alone, password included, carry over unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateLocationFsxWindowsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cmkSecretConfig: CmkSecretConfig? = null
        public var customSecretConfig: CustomSecretConfig? = null
        public var domain: String? = null
        public var fsxFilesystemArn: String? = null
        public var password: String? = null
        public var securityGroupArns: List<String>? = null
        public var subdirectory: String? = null
        public var tags: List<TagListEntry>? = null
        public var user: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateLocationFsxWindowsRequest) : this() {
            // Each field is assigned by reference, so the tag and security group lists of a copy
            // are the same list objects as the source's.
            this.cmkSecretConfig = x.cmkSecretConfig
            this.customSecretConfig = x.customSecretConfig
            this.domain = x.domain
            this.fsxFilesystemArn = x.fsxFilesystemArn
            this.password = x.password
            this.securityGroupArns = x.securityGroupArns
            this.subdirectory = x.subdirectory
            this.tags = x.tags
            this.user = x.user
        }

        @PublishedApi
        internal fun build(): CreateLocationFsxWindowsRequest = CreateLocationFsxWindowsRequest(this)

        // Builds a fresh CmkSecretConfig from the block alone and replaces any value the field
        // held before.
        public fun cmkSecretConfig(block: CmkSecretConfig.Builder.() -> Unit) {
            this.cmkSecretConfig = CmkSecretConfig.Builder().apply(block).build()
        }

        // Same pattern for customSecretConfig: a new value from an empty builder, overwriting the
        // old one.
        public fun customSecretConfig(block: CustomSecretConfig.Builder.() -> Unit) {
            this.customSecretConfig = CustomSecretConfig.Builder().apply(block).build()
        }

        // Returns the builder itself and alters no field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
