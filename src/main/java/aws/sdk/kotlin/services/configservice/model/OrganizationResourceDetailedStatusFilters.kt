/*
 * Immutable pair of optional filter fields, an account id and a detailed status. Objects are made
 * only through Builder, reached by the companion invoke block or copy, and the private constructor
 * reads both fields once. toString, hashCode and equals use the same two fields in order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class OrganizationResourceDetailedStatusFilters private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    public val status: OrganizationResourceDetailedStatus? = builder.status

    public companion object {
        /**
         * Example: OrganizationResourceDetailedStatusFilters { accountId = "1" } leaves status
         * null.
         */
        public operator fun invoke(block: Builder.() -> Unit): OrganizationResourceDetailedStatusFilters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OrganizationResourceDetailedStatusFilters(")
        append("accountId=$accountId,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        // If only status is set, the result is status.hashCode(); if both are null, it is 0.
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OrganizationResourceDetailedStatusFilters

        if (accountId != other.accountId) return false
        // status compares through its own equals; for SdkUnknown, that is the data-class
        // comparison of value.
        if (status != other.status) return false

        return true
    }

    /**
     * The default empty block returns an equal, separate instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): OrganizationResourceDetailedStatusFilters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountId: String? = null
        public var status: OrganizationResourceDetailedStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OrganizationResourceDetailedStatusFilters) : this() {
            this.accountId = x.accountId
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): OrganizationResourceDetailedStatusFilters = OrganizationResourceDetailedStatusFilters(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
