/*
 * Carries the paging inputs for listing task executions: a page size, a continuation token and a
 * task ARN, all optional. Callers fill a Builder inside the companion invoke or copy block, and
 * build then snapshots those three fields into immutable properties. equals, hashCode and toString
 * cover them in the same order.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTaskExecutionsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val taskArn: String? = builder.taskArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListTaskExecutionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTaskExecutionsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("taskArn=$taskArn")
        append(")")
    }

    override fun hashCode(): Int {
        // maxResults is an Int, so it seeds the hash directly. Example: maxResults=5 with both
        // strings null gives 5, then 155, then 4805.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (taskArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTaskExecutionsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (taskArn != other.taskArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListTaskExecutionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var taskArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListTaskExecutionsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.taskArn = x.taskArn
        }

        @PublishedApi
        internal fun build(): ListTaskExecutionsRequest = ListTaskExecutionsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
