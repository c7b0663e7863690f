/*
 * Immutable request carrying optional pipeline, stage and action names, a token and an approval
 * result. Instances come only from Builder.build, reached through the companion invoke or through
 * copy. The private constructor reads the builder's fields once, so later changes to that builder
 * do not affect a built request. equals, hashCode and toString all walk the five fields in the
 * same declared order.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutApprovalResultRequest private constructor(builder: Builder) {
    public val actionName: String? = builder.actionName
    public val pipelineName: String? = builder.pipelineName
    public val result: ApprovalResult? = builder.result
    public val stageName: String? = builder.stageName
    public val token: String? = builder.token

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutApprovalResultRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutApprovalResultRequest(")
        append("actionName=$actionName,")
        append("pipelineName=$pipelineName,")
        append("result=$result,")
        append("stageName=$stageName,")
        append("token=$token")
        append(")")
    }

    override fun hashCode(): Int {
        // Fields fold in with the usual 31 multiplier and nulls count as 0. If only actionName is
        // set, with hash 1, the result is 1*31^4 = 923521. Int arithmetic wraps silently on
        // overflow.
        var result = actionName?.hashCode() ?: 0
        result = 31 * result + (pipelineName?.hashCode() ?: 0)
        // The local variable result shadows the property, so this.result is needed to reach the
        // ApprovalResult.
        result = 31 * result + (this.result?.hashCode() ?: 0)
        result = 31 * result + (stageName?.hashCode() ?: 0)
        result = 31 * result + (token?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutApprovalResultRequest

        if (actionName != other.actionName) return false
        if (pipelineName != other.pipelineName) return false
        if (result != other.result) return false
        if (stageName != other.stageName) return false
        if (token != other.token) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PutApprovalResultRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var actionName: String? = null
        public var pipelineName: String? = null
        public var result: ApprovalResult? = null
        public var stageName: String? = null
        public var token: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutApprovalResultRequest) : this() {
            this.actionName = x.actionName
            this.pipelineName = x.pipelineName
            this.result = x.result
            this.stageName = x.stageName
            this.token = x.token
        }

        @PublishedApi
        internal fun build(): PutApprovalResultRequest = PutApprovalResultRequest(this)

        // Builds a nested ApprovalResult from the block and replaces any value set earlier;
        // separate calls do not merge their settings.
        public fun result(block: ApprovalResult.Builder.() -> Unit) {
            this.result = ApprovalResult.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
