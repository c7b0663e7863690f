/*
 * Holds a page of task execution entries and the token for the next page, as an immutable value.
 * The only way in is the Builder run by the companion invoke or by copy. Both fields may be null,
 * and equals, hashCode and toString treat them in the order nextToken then taskExecutions.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTaskExecutionsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    /**
     * The builder's list reference is stored as given, with no copy made here.
     */
    public val taskExecutions: List<TaskExecutionListEntry>? = builder.taskExecutions

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListTaskExecutionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTaskExecutionsResponse(")
        append("nextToken=$nextToken,")
        append("taskExecutions=$taskExecutions")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (taskExecutions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTaskExecutionsResponse

        if (nextToken != other.nextToken) return false
        if (taskExecutions != other.taskExecutions) return false

        return true
    }

    /**
     * copy with no block yields an instance equal to this one, since the Builder copy constructor
     * carries both fields over unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListTaskExecutionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var taskExecutions: List<TaskExecutionListEntry>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListTaskExecutionsResponse) : this() {
            this.nextToken = x.nextToken
            this.taskExecutions = x.taskExecutions
        }

        @PublishedApi
        internal fun build(): ListTaskExecutionsResponse = ListTaskExecutionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
