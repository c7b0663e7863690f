/*
 * Holds an immutable request of seven optional values, including a password and two nested secret
 * configurations. Callers set fields on a Builder inside a lambda passed to invoke or copy, and
 * build() reads them into read-only properties. toString prints every field except password, which
 * it replaces with a fixed marker. equals and hashCode still include password, so two requests can
 * print identically and yet differ.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateLocationFsxWindowsRequest private constructor(builder: Builder) {
    public val cmkSecretConfig: CmkSecretConfig? = builder.cmkSecretConfig
    public val customSecretConfig: CustomSecretConfig? = builder.customSecretConfig
    public val domain: String? = builder.domain
    public val locationArn: String? = builder.locationArn
    public val password: String? = builder.password
    public val subdirectory: String? = builder.subdirectory
    public val user: String? = builder.user

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateLocationFsxWindowsRequest = Builder().apply(block).build()
    }

    /**
     * Password is written as a fixed marker, whatever its value, including null. Every other field
     * prints its own toString.
     */
    override fun toString(): String = buildString {
        append("UpdateLocationFsxWindowsRequest(")
        append("cmkSecretConfig=$cmkSecretConfig,")
        append("customSecretConfig=$customSecretConfig,")
        append("domain=$domain,")
        append("locationArn=$locationArn,")
        append("password=*** Sensitive Data Redacted ***,")
        append("subdirectory=$subdirectory,")
        append("user=$user")
        append(")")
    }

    /**
     * Folds seven field hashes with multiplier 31, in declaration order, and a null counts as 0.
     * For example, if only user is set, with hash u, the result is u. If only cmkSecretConfig is
     * set, with hash c, the result is c * 31^6.
     */
    override fun hashCode(): Int {
        var result = cmkSecretConfig?.hashCode() ?: 0
        result = 31 * result + (customSecretConfig?.hashCode() ?: 0)
        result = 31 * result + (domain?.hashCode() ?: 0)
        result = 31 * result + (locationArn?.hashCode() ?: 0)
        result = 31 * result + (password?.hashCode() ?: 0)
        result = 31 * result + (subdirectory?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateLocationFsxWindowsRequest

        if (cmkSecretConfig != other.cmkSecretConfig) return false
        if (customSecretConfig != other.customSecretConfig) return false
        if (domain != other.domain) return false
        if (locationArn != other.locationArn) return false
        // Password takes part in equality even though toString hides it.
        if (password != other.password) return false
        if (subdirectory != other.subdirectory) return false
        if (user != other.user) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateLocationFsxWindowsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Every field starts as null. build() does not check for missing values, so a request can
        // be built with any field unset.
        public var cmkSecretConfig: CmkSecretConfig? = null
        public var customSecretConfig: CustomSecretConfig? = null
        public var domain: String? = null
        public var locationArn: String? = null
        public var password: String? = null
        public var subdirectory: String? = null
        public var user: String? = null

        @PublishedApi
        internal constructor()

        // Takes over all seven fields from an existing instance by reference. This lets copy
        // change only what its block assigns.
        @PublishedApi
        internal constructor(x: UpdateLocationFsxWindowsRequest) : this() {
            this.cmkSecretConfig = x.cmkSecretConfig
            this.customSecretConfig = x.customSecretConfig
            this.domain = x.domain
            this.locationArn = x.locationArn
            this.password = x.password
            this.subdirectory = x.subdirectory
            this.user = x.user
        }

        @PublishedApi
        internal fun build(): UpdateLocationFsxWindowsRequest = UpdateLocationFsxWindowsRequest(this)

        // Builds a new CmkSecretConfig from the block and replaces any earlier value. Separate
        // calls do not accumulate settings.
        public fun cmkSecretConfig(block: CmkSecretConfig.Builder.() -> Unit) {
            this.cmkSecretConfig = CmkSecretConfig.Builder().apply(block).build()
        }

        // Builds a CustomSecretConfig in the same replace-not-merge way as cmkSecretConfig.
        public fun customSecretConfig(block: CustomSecretConfig.Builder.() -> Unit) {
            this.customSecretConfig = CustomSecretConfig.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
