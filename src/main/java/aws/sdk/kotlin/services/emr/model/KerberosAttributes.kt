/*
 * Holds the Kerberos settings of an EMR cluster as an immutable value: five optional strings are
 * copied from a Builder once, at construction, and never change after. Callers build one with the
 * companion invoke, which runs a configuration block on a fresh Builder. They derive a changed one
 * with copy, which seeds the Builder from an existing instance first. equals and hashCode cover
 * all five fields, while toString masks the three password fields.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class KerberosAttributes private constructor(builder: Builder) {
    public val adDomainJoinPassword: String? = builder.adDomainJoinPassword
    public val adDomainJoinUser: String? = builder.adDomainJoinUser
    public val crossRealmTrustPrincipalPassword: String? = builder.crossRealmTrustPrincipalPassword
    public val kdcAdminPassword: String? = builder.kdcAdminPassword
    public val realm: String? = builder.realm

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): KerberosAttributes = Builder().apply(block).build()
    }

    /**
     * Prints adDomainJoinUser and realm as they are but writes a fixed mask in place of each
     * password field, whether it is set or null, so logging an instance does not show those
     * values.
     */
    override fun toString(): String = buildString {
        append("KerberosAttributes(")
        append("adDomainJoinPassword=*** Sensitive Data Redacted ***,")
        append("adDomainJoinUser=$adDomainJoinUser,")
        append("crossRealmTrustPrincipalPassword=*** Sensitive Data Redacted ***,")
        append("kdcAdminPassword=*** Sensitive Data Redacted ***,")
        append("realm=$realm")
        append(")")
    }

    /**
     * Uses the 31-multiplier scheme with 0 for null; with only realm set the result is just
     * realm's hash, since every earlier term is 0.
     */
    override fun hashCode(): Int {
        var result = adDomainJoinPassword?.hashCode() ?: 0
        result = 31 * result + (adDomainJoinUser?.hashCode() ?: 0)
        result = 31 * result + (crossRealmTrustPrincipalPassword?.hashCode() ?: 0)
        result = 31 * result + (kdcAdminPassword?.hashCode() ?: 0)
        result = 31 * result + (realm?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as KerberosAttributes

        if (adDomainJoinPassword != other.adDomainJoinPassword) return false
        if (adDomainJoinUser != other.adDomainJoinUser) return false
        if (crossRealmTrustPrincipalPassword != other.crossRealmTrustPrincipalPassword) return false
        if (kdcAdminPassword != other.kdcAdminPassword) return false
        if (realm != other.realm) return false

        return true
    }

    /**
     * Fields the block does not touch keep this instance's values, and the receiver itself is left
     * unchanged.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): KerberosAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var adDomainJoinPassword: String? = null
        public var adDomainJoinUser: String? = null
        public var crossRealmTrustPrincipalPassword: String? = null
        public var kdcAdminPassword: String? = null
        public var realm: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: KerberosAttributes) : this() {
            this.adDomainJoinPassword = x.adDomainJoinPassword
            this.adDomainJoinUser = x.adDomainJoinUser
            this.crossRealmTrustPrincipalPassword = x.crossRealmTrustPrincipalPassword
            this.kdcAdminPassword = x.kdcAdminPassword
            this.realm = x.realm
        }

        @PublishedApi
        internal fun build(): KerberosAttributes = KerberosAttributes(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
