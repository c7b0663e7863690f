/*
 * Carries two optional filters, an account id and a member rule status, as an immutable value
 * object. Instances come only from the nested Builder: the companion invoke applies the caller's
 * block to a new Builder, while copy seeds a Builder from the current fields before applying the
 * block. Both finish with build, which hands the Builder to the private constructor. Either field
 * may stay null, so an instance with no filters set is valid.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StatusDetailFilters private constructor(builder: Builder) {
    /**
     * An AWS account ID for member account.
     */
    public val accountId: kotlin.String? = builder.accountId

    /**
     * Status of the member account.
     */
    public val memberAccountRuleStatus: aws.sdk.kotlin.services.configservice.model.MemberAccountRuleStatus? = builder.memberAccountRuleStatus

    public override fun toString(): kotlin.String = buildString {
        append("StatusDetailFilters(")
        append("accountId=$accountId,")
        append("memberAccountRuleStatus=$memberAccountRuleStatus")
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        var result = accountId?.hashCode() ?: 0
        // Combines the two hashes with a multiplier of 31 and counts null as 0; for example, with
        // both fields null the result is 31 * 0 + 0 = 0.
        result = 31 * result + (memberAccountRuleStatus?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes instead of using an is check keeps equality symmetric, and it
        // guarantees that the cast that follows succeeds.
        if (other == null || this::class != other::class) return false

        other as StatusDetailFilters

        if (accountId != other.accountId) return false
        if (memberAccountRuleStatus != other.memberAccountRuleStatus) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): StatusDetailFilters {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StatusDetailFilters = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accountId: kotlin.String? = null
        public var memberAccountRuleStatus: aws.sdk.kotlin.services.configservice.model.MemberAccountRuleStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StatusDetailFilters) : this() {
            this.accountId = x.accountId
            this.memberAccountRuleStatus = x.memberAccountRuleStatus
        }

        @PublishedApi
        internal fun build(): StatusDetailFilters = StatusDetailFilters(this)

        internal fun correctErrors(): Builder = apply {

        }
    }
}
