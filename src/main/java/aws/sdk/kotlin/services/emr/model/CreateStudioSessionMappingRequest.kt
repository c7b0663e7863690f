/*
 * Immutable request that links an identity (id, name and type) to a studio through a session
 * policy ARN, built through its nested Builder. The invoke and copy entry points run a DSL block
 * on a Builder, and build() moves the five values into the private constructor. Both identity id
 * and identity name are fields here, and nothing in this class requires either one or checks that
 * they agree. equals and hashCode take all five fields into account.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateStudioSessionMappingRequest private constructor(builder: Builder) {
    public val identityId: String? = builder.identityId
    public val identityName: String? = builder.identityName
    public val identityType: IdentityType? = builder.identityType
    public val sessionPolicyArn: String? = builder.sessionPolicyArn
    public val studioId: String? = builder.studioId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateStudioSessionMappingRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateStudioSessionMappingRequest(")
        append("identityId=$identityId,")
        append("identityName=$identityName,")
        append("identityType=$identityType,")
        append("sessionPolicyArn=$sessionPolicyArn,")
        append("studioId=$studioId")
        append(")")
    }

    /**
     * Folds five fields in declared order, so swapping the same two strings between identityId and
     * identityName usually changes the hash even though the same values are present.
     */
    override fun hashCode(): Int {
        var result = identityId?.hashCode() ?: 0
        result = 31 * result + (identityName?.hashCode() ?: 0)
        result = 31 * result + (identityType?.hashCode() ?: 0)
        result = 31 * result + (sessionPolicyArn?.hashCode() ?: 0)
        result = 31 * result + (studioId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateStudioSessionMappingRequest

        if (identityId != other.identityId) return false
        if (identityName != other.identityName) return false
        // identityType is compared through its own equals, and the other four fields are compared
        // as strings by content.
        if (identityType != other.identityType) return false
        if (sessionPolicyArn != other.sessionPolicyArn) return false
        if (studioId != other.studioId) return false

        return true
    }

    /**
     * Fields that the block does not touch keep their current values, so changing only
     * sessionPolicyArn keeps the same identity and studio.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): CreateStudioSessionMappingRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var identityId: String? = null
        public var identityName: String? = null
        public var identityType: IdentityType? = null
        public var sessionPolicyArn: String? = null
        public var studioId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateStudioSessionMappingRequest) : this() {
            this.identityId = x.identityId
            this.identityName = x.identityName
            this.identityType = x.identityType
            this.sessionPolicyArn = x.sessionPolicyArn
            this.studioId = x.studioId
        }

        @PublishedApi
        internal fun build(): CreateStudioSessionMappingRequest = CreateStudioSessionMappingRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
