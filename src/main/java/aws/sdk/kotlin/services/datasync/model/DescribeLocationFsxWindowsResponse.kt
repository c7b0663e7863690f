/*
 * Immutable result of describing a location, holding nine nullable fields: ARN and URI strings, a
 * creation Instant, domain and user strings, a list of security group ARNs and three secret
 * configuration objects. Values arrive only through Builder, either empty via the companion invoke
 * or seeded from an existing response via copy, and the private constructor reads each builder
 * property once. equals, hashCode, toString and the seeding constructor all walk the same nine
 * fields in the same order, so a field added to one must be added to the other three.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DescribeLocationFsxWindowsResponse private constructor(builder: Builder) {
    public val cmkSecretConfig: CmkSecretConfig? = builder.cmkSecretConfig
    public val creationTime: Instant? = builder.creationTime
    public val customSecretConfig: CustomSecretConfig? = builder.customSecretConfig
    public val domain: String? = builder.domain
    public val locationArn: String? = builder.locationArn
    public val locationUri: String? = builder.locationUri
    public val managedSecretConfig: ManagedSecretConfig? = builder.managedSecretConfig
    public val securityGroupArns: List<String>? = builder.securityGroupArns
    public val user: String? = builder.user

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeLocationFsxWindowsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeLocationFsxWindowsResponse(")
        append("cmkSecretConfig=$cmkSecretConfig,")
        append("creationTime=$creationTime,")
        append("customSecretConfig=$customSecretConfig,")
        append("domain=$domain,")
        append("locationArn=$locationArn,")
        append("locationUri=$locationUri,")
        append("managedSecretConfig=$managedSecretConfig,")
        append("securityGroupArns=$securityGroupArns,")
        append("user=$user")
        append(")")
    }

    /**
     * Folds the fields with multiplier 31, using 0 for null. If only locationArn is set with hash
     * h, the steps before it leave 0 and the four after it each multiply by 31, giving h·923521
     * with Int overflow wrapping.
     */
    override fun hashCode(): Int {
        var result = cmkSecretConfig?.hashCode() ?: 0
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (customSecretConfig?.hashCode() ?: 0)
        result = 31 * result + (domain?.hashCode() ?: 0)
        result = 31 * result + (locationArn?.hashCode() ?: 0)
        result = 31 * result + (locationUri?.hashCode() ?: 0)
        result = 31 * result + (managedSecretConfig?.hashCode() ?: 0)
        result = 31 * result + (securityGroupArns?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeLocationFsxWindowsResponse

        if (cmkSecretConfig != other.cmkSecretConfig) return false
        if (creationTime != other.creationTime) return false
        if (customSecretConfig != other.customSecretConfig) return false
        if (domain != other.domain) return false
        if (locationArn != other.locationArn) return false
        if (locationUri != other.locationUri) return false
        if (managedSecretConfig != other.managedSecretConfig) return false
        // List equality is element by element in order, so the same ARNs in another order, or an
        // empty list against null, make the responses unequal.
        if (securityGroupArns != other.securityGroupArns) return false
        if (user != other.user) return false

        return true
    }

    /**
     * Returns a new response and leaves this one unchanged. The seeding constructor assigns
     * references, so the list and configuration objects are shared with the original.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeLocationFsxWindowsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cmkSecretConfig: CmkSecretConfig? = null
        public var creationTime: Instant? = null
        public var customSecretConfig: CustomSecretConfig? = null
        public var domain: String? = null
        public var locationArn: String? = null
        public var locationUri: String? = null
        public var managedSecretConfig: ManagedSecretConfig? = null
        public var securityGroupArns: List<String>? = null
        public var user: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeLocationFsxWindowsResponse) : this() {
            this.cmkSecretConfig = x.cmkSecretConfig
            this.creationTime = x.creationTime
            this.customSecretConfig = x.customSecretConfig
            this.domain = x.domain
            this.locationArn = x.locationArn
            this.locationUri = x.locationUri
            this.managedSecretConfig = x.managedSecretConfig
            this.securityGroupArns = x.securityGroupArns
            this.user = x.user
        }

        @PublishedApi
        internal fun build(): DescribeLocationFsxWindowsResponse = DescribeLocationFsxWindowsResponse(this)

        // Each call starts from an empty builder and replaces any earlier value, so two calls do
        // not merge. The other two configuration setters below follow the same rule.
        public fun cmkSecretConfig(block: CmkSecretConfig.Builder.() -> Unit) {
            this.cmkSecretConfig = CmkSecretConfig.Builder().apply(block).build()
        }

        public fun customSecretConfig(block: CustomSecretConfig.Builder.() -> Unit) {
            this.customSecretConfig = CustomSecretConfig.Builder().apply(block).build()
        }

        public fun managedSecretConfig(block: ManagedSecretConfig.Builder.() -> Unit) {
            this.managedSecretConfig = ManagedSecretConfig.Builder().apply(block).build()
        }

        // Returns the builder untouched, so every unset field stays null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
