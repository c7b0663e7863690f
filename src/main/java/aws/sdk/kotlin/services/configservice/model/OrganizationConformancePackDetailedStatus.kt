/*
 * Holds a status record of six optional fields, including an error code, an error message and an
 * OrganizationResourceDetailedStatus. The private constructor copies each Builder field into a
 * read-only property. invoke fills a fresh Builder, copy fills one from this instance, and both
 * end in build. toString, hashCode and equals span all six fields.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class OrganizationConformancePackDetailedStatus private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    public val conformancePackName: String? = builder.conformancePackName
    public val errorCode: String? = builder.errorCode
    public val errorMessage: String? = builder.errorMessage
    public val lastUpdateTime: Instant? = builder.lastUpdateTime
    /**
     * status is compared and hashed through the OrganizationResourceDetailedStatus type's own
     * equals and hashCode.
     */
    public val status: OrganizationResourceDetailedStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): OrganizationConformancePackDetailedStatus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OrganizationConformancePackDetailedStatus(")
        append("accountId=$accountId,")
        append("conformancePackName=$conformancePackName,")
        append("errorCode=$errorCode,")
        append("errorMessage=$errorMessage,")
        append("lastUpdateTime=$lastUpdateTime,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from accountId's hash, or 0, and multiplies by 31 before adding each following
        // field; an instance with every field null hashes to 0.
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (conformancePackName?.hashCode() ?: 0)
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (lastUpdateTime?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Checks for the exact class first, then each field in order; the first mismatch returns
        // false.
        if (other == null || this::class != other::class) return false

        other as OrganizationConformancePackDetailedStatus

        if (accountId != other.accountId) return false
        if (conformancePackName != other.conformancePackName) return false
        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        if (lastUpdateTime != other.lastUpdateTime) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Example: copy { errorMessage = null } keeps the other five fields and clears only
     * errorMessage.
     */
    public fun copy(block: Builder.() -> Unit = {}): OrganizationConformancePackDetailedStatus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountId: String? = null
        public var conformancePackName: String? = null
        public var errorCode: String? = null
        public var errorMessage: String? = null
        public var lastUpdateTime: Instant? = null
        public var status: OrganizationResourceDetailedStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OrganizationConformancePackDetailedStatus) : this() {
            // Field-by-field assignment is what lets copy preserve the values the block does not
            // touch.
            this.accountId = x.accountId
            this.conformancePackName = x.conformancePackName
            this.errorCode = x.errorCode
            this.errorMessage = x.errorMessage
            this.lastUpdateTime = x.lastUpdateTime
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): OrganizationConformancePackDetailedStatus = OrganizationConformancePackDetailedStatus(this)

        // No defaults are applied; null fields pass through to build without error.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
