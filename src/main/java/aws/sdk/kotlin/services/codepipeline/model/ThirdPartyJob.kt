/*
 * Read-only pair of optional client and job id strings, created only via Builder.build from the
 * companion invoke or copy. No field is required and correctErrors leaves the builder unchanged,
 * so an instance with both ids null is valid. equals compares both ids, and hashCode folds them
 * with a multiplier of 31.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ThirdPartyJob private constructor(builder: Builder) {
    public val clientId: String? = builder.clientId
    public val jobId: String? = builder.jobId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ThirdPartyJob = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ThirdPartyJob(")
        append("clientId=$clientId,")
        append("jobId=$jobId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clientId?.hashCode() ?: 0
        // With clientId null and jobId "b" the result is 31*0+98 = 98; with clientId "a" as well
        // it is 31*97+98 = 3105.
        result = 31 * result + (jobId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ThirdPartyJob

        if (clientId != other.clientId) return false
        if (jobId != other.jobId) return false

        return true
    }

    /**
     * Builder(this) copies both ids first, so a block that sets only jobId keeps the clientId.
     */
    public fun copy(block: Builder.() -> Unit = {}): ThirdPartyJob = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientId: String? = null
        public var jobId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ThirdPartyJob) : this() {
            this.clientId = x.clientId
            this.jobId = x.jobId
        }

        @PublishedApi
        internal fun build(): ThirdPartyJob = ThirdPartyJob(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
