/*
 * Holds a job id, an optional page size and a continuation token in an immutable request built
 * through its Builder by invoke or copy. copy { nextToken = t } keeps jobId and maxResults and
 * changes only the token. Equality and hashing span all three fields.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetCelebrityRecognitionRequest private constructor(builder: Builder) {
    public val jobId: String? = builder.jobId
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetCelebrityRecognitionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetCelebrityRecognitionRequest(")
        append("jobId=$jobId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = jobId?.hashCode() ?: 0
        // maxResults is added as its own Int value, since an Int hashes to itself. For jobId null,
        // maxResults 10 and nextToken null, the hash is 31 * (31 * 0 + 10) + 0 = 310.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetCelebrityRecognitionRequest

        if (jobId != other.jobId) return false
        // Null and 0 are unequal here, even though both add 0 to the hash.
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetCelebrityRecognitionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var jobId: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetCelebrityRecognitionRequest) : this() {
            this.jobId = x.jobId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): GetCelebrityRecognitionRequest = GetCelebrityRecognitionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
