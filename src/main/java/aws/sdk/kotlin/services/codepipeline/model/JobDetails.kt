/*
 * Holds an immutable record of three optional values: an account id, a nested JobData and an id.
 * Callers fill a mutable Builder inside a lambda passed to the companion invoke or to copy. build
 * then reads the Builder's fields into read-only properties, so changing a Builder afterwards
 * never alters an object already built.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class JobDetails private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    public val data: JobData? = builder.data
    public val id: String? = builder.id

    public companion object {
        /**
         * Lets callers write JobDetails { id = ... }: a fresh Builder runs the block and then
         * builds.
         */
        public operator fun invoke(block: Builder.() -> Unit): JobDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("JobDetails(")
        append("accountId=$accountId,")
        append("data=$data,")
        append("id=$id")
        append(")")
    }

    /**
     * Folds the three field hashes with multiplier 31, counting a null as 0. For example, with
     * only id set to "a" the steps give 0, then 31*0+0 = 0, then 31*0+97 = 97.
     */
    override fun hashCode(): Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }

    /**
     * Equal only to another object of exactly the same runtime class whose three fields all match
     * by ==, which keeps it consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as JobDetails

        if (accountId != other.accountId) return false
        if (data != other.data) return false
        if (id != other.id) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): JobDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountId: String? = null
        public var data: JobData? = null
        public var id: String? = null

        // Internal but marked @PublishedApi, so public inline functions may call it, while outside
        // callers go through invoke or copy.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: JobDetails) : this() {
            this.accountId = x.accountId
            this.data = x.data
            this.id = x.id
        }

        @PublishedApi
        internal fun build(): JobDetails = JobDetails(this)

        // Builds a new JobData from an empty builder on each call and replaces any data already
        // set rather than merging into it.
        public fun data(block: JobData.Builder.() -> Unit) {
            this.data = JobData.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
