/*
 * Carries the optional third-party job details returned by a get-third-party-job-details call as
 * an immutable value. A Builder takes the nested value by assignment or builds it with the lambda
 * overload. equals, hashCode and toString depend only on that field.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetThirdPartyJobDetailsResponse private constructor(builder: Builder) {
    public val jobDetails: ThirdPartyJobDetails? = builder.jobDetails

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetThirdPartyJobDetailsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetThirdPartyJobDetailsResponse(")
        append("jobDetails=$jobDetails")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field, the hash equals the nested value's hash, or 0 if it is null.
        var result = jobDetails?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, and a null other is unequal.
        if (other == null || this::class != other::class) return false

        other as GetThirdPartyJobDetailsResponse

        if (jobDetails != other.jobDetails) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetThirdPartyJobDetailsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var jobDetails: ThirdPartyJobDetails? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetThirdPartyJobDetailsResponse) : this() {
            this.jobDetails = x.jobDetails
        }

        @PublishedApi
        internal fun build(): GetThirdPartyJobDetailsResponse = GetThirdPartyJobDetailsResponse(this)

        // Uses a fresh nested Builder on each call, replacing rather than merging any value set
        // before.
        public fun jobDetails(block: ThirdPartyJobDetails.Builder.() -> Unit) {
            this.jobDetails = ThirdPartyJobDetails.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
