/*
 * Holds six nullable values in an immutable object: the same identity, studio, policy and
 * creation-time values as SessionMappingDetail, without a last-modified time. Instances are made
 * only by Builder.build, reached through invoke or copy. equals, hashCode and toString use the six
 * fields in declaration order.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class SessionMappingSummary private constructor(builder: Builder) {
    public val creationTime: Instant? = builder.creationTime
    public val identityId: String? = builder.identityId
    public val identityName: String? = builder.identityName
    public val identityType: IdentityType? = builder.identityType
    public val sessionPolicyArn: String? = builder.sessionPolicyArn
    public val studioId: String? = builder.studioId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SessionMappingSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SessionMappingSummary(")
        append("creationTime=$creationTime,")
        append("identityId=$identityId,")
        append("identityName=$identityName,")
        append("identityType=$identityType,")
        append("sessionPolicyArn=$sessionPolicyArn,")
        append("studioId=$studioId")
        append(")")
    }

    override fun hashCode(): Int {
        // Worked example with only identityId="a" set: 0, then 31*0+97=97, then 3007, 93217,
        // 2889727 and finally 89581537 as each null field adds 0 after the multiply. Moving the
        // same value to a different field gives a different hash.
        var result = creationTime?.hashCode() ?: 0
        result = 31 * result + (identityId?.hashCode() ?: 0)
        result = 31 * result + (identityName?.hashCode() ?: 0)
        result = 31 * result + (identityType?.hashCode() ?: 0)
        result = 31 * result + (sessionPolicyArn?.hashCode() ?: 0)
        result = 31 * result + (studioId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an object of exactly this class can be equal. A SessionMappingDetail with the same
        // values is not.
        if (other == null || this::class != other::class) return false

        other as SessionMappingSummary

        if (creationTime != other.creationTime) return false
        if (identityId != other.identityId) return false
        if (identityName != other.identityName) return false
        if (identityType != other.identityType) return false
        if (sessionPolicyArn != other.sessionPolicyArn) return false
        if (studioId != other.studioId) return false

        return true
    }

    /**
     * Starts from this summary's six values, applies the block, and builds a new object. The
     * original is left untouched.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): SessionMappingSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var creationTime: Instant? = null
        public var identityId: String? = null
        public var identityName: String? = null
        public var identityType: IdentityType? = null
        public var sessionPolicyArn: String? = null
        public var studioId: String? = null

        @PublishedApi
        internal constructor()

        // Copies each value straight across, so fields the copy block does not touch keep their
        // current values.
        @PublishedApi
        internal constructor(x: SessionMappingSummary) : this() {
            this.creationTime = x.creationTime
            this.identityId = x.identityId
            this.identityName = x.identityName
            this.identityType = x.identityType
            this.sessionPolicyArn = x.sessionPolicyArn
            this.studioId = x.studioId
        }

        @PublishedApi
        internal fun build(): SessionMappingSummary = SessionMappingSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
