/*
 * Holds four optional values for a job: account id, id, nonce and a nested JobData. Instances come
 * from the companion invoke or from copy, both of which pass through the nested Builder, whose
 * fields the private constructor reads once. No field is required, so an empty block yields a Job
 * with every field null.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Job private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    public val data: JobData? = builder.data
    public val id: String? = builder.id
    public val nonce: String? = builder.nonce

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Job = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Job(")
        append("accountId=$accountId,")
        append("data=$data,")
        append("id=$id,")
        append("nonce=$nonce")
        append(")")
    }

    override fun hashCode(): Int {
        var result = accountId?.hashCode() ?: 0
        // Example: with all four fields null the result is 0 at every step; with only nonce set
        // (hash n) the result is n, since the earlier steps stay 0.
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (nonce?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Job

        if (accountId != other.accountId) return false
        // Compares the nested JobData with its own equals, which checks all of its fields.
        if (data != other.data) return false
        if (id != other.id) return false
        if (nonce != other.nonce) return false

        return true
    }

    /**
     * Fields the block does not touch keep this job's values; the nested JobData is shared, not
     * rebuilt.
     */
    public fun copy(block: Builder.() -> Unit = {}): Job = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountId: String? = null
        public var data: JobData? = null
        public var id: String? = null
        public var nonce: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Job) : this() {
            this.accountId = x.accountId
            this.data = x.data
            this.id = x.id
            this.nonce = x.nonce
        }

        @PublishedApi
        internal fun build(): Job = Job(this)

        // Builds JobData in place from a block and replaces any earlier value.
        public fun data(block: JobData.Builder.() -> Unit) {
            this.data = JobData.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
