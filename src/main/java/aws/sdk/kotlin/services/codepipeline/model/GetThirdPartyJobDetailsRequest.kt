/*
 * Holds the optional job id and client token for a get-third-party-job-details request as an
 * immutable value filled through a Builder lambda. Both fields pass unchecked into the value.
 * equals, hashCode and toString use them in the order clientToken, then jobId.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetThirdPartyJobDetailsRequest private constructor(builder: Builder) {
    public val clientToken: String? = builder.clientToken
    public val jobId: String? = builder.jobId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetThirdPartyJobDetailsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetThirdPartyJobDetailsRequest(")
        append("clientToken=$clientToken,")
        append("jobId=$jobId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clientToken?.hashCode() ?: 0
        // The hash is the token hash times 31 plus the id hash, with nulls as 0; for example, a
        // null token and an id hash of 5 give 5.
        result = 31 * result + (jobId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetThirdPartyJobDetailsRequest

        if (clientToken != other.clientToken) return false
        if (jobId != other.jobId) return false

        return true
    }

    /**
     * Builds a new request from this one's values with block's changes applied, for example to
     * keep the same jobId with another clientToken.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetThirdPartyJobDetailsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientToken: String? = null
        public var jobId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetThirdPartyJobDetailsRequest) : this() {
            this.clientToken = x.clientToken
            this.jobId = x.jobId
        }

        @PublishedApi
        internal fun build(): GetThirdPartyJobDetailsRequest = GetThirdPartyJobDetailsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
