/*
 * Carries the delegatedAdminAccountId to remove as a delegated administrator, held as one nullable
 * string and built from a Builder block through the companion invoke or copy. The Builder's second
 * constructor takes that id from an existing request, so copy can change it while the original
 * request stays as it was.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeregisterOrganizationDelegatedAdminRequest private constructor(builder: Builder) {
    public val delegatedAdminAccountId: String? = builder.delegatedAdminAccountId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeregisterOrganizationDelegatedAdminRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeregisterOrganizationDelegatedAdminRequest(")
        append("delegatedAdminAccountId=$delegatedAdminAccountId")
        append(")")
    }

    override fun hashCode(): Int {
        // Returns the id string's hash, or 0 when the id is null, so equal ids give equal hashes.
        var result = delegatedAdminAccountId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null and objects of any other class are unequal, and the cast below depends on this
        // check.
        if (other == null || this::class != other::class) return false

        other as DeregisterOrganizationDelegatedAdminRequest

        if (delegatedAdminAccountId != other.delegatedAdminAccountId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeregisterOrganizationDelegatedAdminRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var delegatedAdminAccountId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeregisterOrganizationDelegatedAdminRequest) : this() {
            this.delegatedAdminAccountId = x.delegatedAdminAccountId
        }

        @PublishedApi
        internal fun build(): DeregisterOrganizationDelegatedAdminRequest = DeregisterOrganizationDelegatedAdminRequest(this)

        // Passes the Builder through unchanged, without checking whether the account id is present
        // or what form it takes.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
