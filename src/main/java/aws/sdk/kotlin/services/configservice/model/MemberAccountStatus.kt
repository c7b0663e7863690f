package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Describes one member account's state for a rule: account id, rule name, error code and message,
 * last update time, and a MemberAccountRuleStatus. The private constructor limits creation to the
 * nested Builder, used by the companion invoke and by copy. All six fields are nullable, and
 * equality, hashing and printing each visit them in declaration order. A status whose text matches
 * no known case still fits, because MemberAccountRuleStatus wraps it as SdkUnknown.
 */
public class MemberAccountStatus private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    public val configRuleName: String? = builder.configRuleName
    public val errorCode: String? = builder.errorCode
    public val errorMessage: String? = builder.errorMessage
    /**
     * Uses the smithy runtime Instant type, so equality and hashing for this field come from
     * Instant's own implementations.
     */
    public val lastUpdateTime: Instant? = builder.lastUpdateTime
    public val memberAccountRuleStatus: MemberAccountRuleStatus? = builder.memberAccountRuleStatus

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MemberAccountStatus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MemberAccountStatus(")
        append("accountId=$accountId,")
        append("configRuleName=$configRuleName,")
        append("errorCode=$errorCode,")
        append("errorMessage=$errorMessage,")
        append("lastUpdateTime=$lastUpdateTime,")
        append("memberAccountRuleStatus=$memberAccountRuleStatus")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds six field hashes left to right with the multiplier 31, using 0 for null. With
        // accountId hashing to 3 and the rest null, the steps are 3, then 93, 2883, 89373, 2770563
        // and 85887453.
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (configRuleName?.hashCode() ?: 0)
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (lastUpdateTime?.hashCode() ?: 0)
        result = 31 * result + (memberAccountRuleStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another MemberAccountStatus of the exact same class can be equal; after that, all
        // six fields must match.
        if (other == null || this::class != other::class) return false

        other as MemberAccountStatus

        if (accountId != other.accountId) return false
        if (configRuleName != other.configRuleName) return false
        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        if (lastUpdateTime != other.lastUpdateTime) return false
        // The status compares by value because SdkUnknown is a data class, so two wrappers around
        // the same text are equal.
        if (memberAccountRuleStatus != other.memberAccountRuleStatus) return false

        return true
    }

    /**
     * Copies all six fields into a Builder and applies block on top, so a block that sets only
     * errorMessage keeps the other five values.
     */
    public fun copy(block: Builder.() -> Unit = {}): MemberAccountStatus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountId: String? = null
        public var configRuleName: String? = null
        public var errorCode: String? = null
        public var errorMessage: String? = null
        public var lastUpdateTime: Instant? = null
        // Accepts any MemberAccountRuleStatus, including an SdkUnknown made by fromValue from an
        // arbitrary string.
        public var memberAccountRuleStatus: MemberAccountRuleStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MemberAccountStatus) : this() {
            this.accountId = x.accountId
            this.configRuleName = x.configRuleName
            this.errorCode = x.errorCode
            this.errorMessage = x.errorMessage
            this.lastUpdateTime = x.lastUpdateTime
            this.memberAccountRuleStatus = x.memberAccountRuleStatus
        }

        @PublishedApi
        internal fun build(): MemberAccountStatus = MemberAccountStatus(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
