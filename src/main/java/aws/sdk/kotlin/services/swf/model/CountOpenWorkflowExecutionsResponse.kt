/*
 * Holds the result of counting open workflow executions: a nullable count and a nullable truncated
 * flag. The value is built once from a Builder, through the companion invoke or through copy.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CountOpenWorkflowExecutionsResponse private constructor(builder: Builder) {
    public val count: Int? = builder.count
    public val truncated: Boolean? = builder.truncated

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CountOpenWorkflowExecutionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CountOpenWorkflowExecutionsResponse(")
        append("count=$count,")
        append("truncated=$truncated")
        append(")")
    }

    override fun hashCode(): Int {
        // count is an Int, whose hash is its own value, so it is used directly. For count 2 and
        // truncated true the result is 31 * 2 + 1231 = 1293. With both fields null it is 0.
        var result = count ?: 0
        result = 31 * result + (truncated?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CountOpenWorkflowExecutionsResponse

        // Int? and Boolean? compare by value, so a null count equals only another null count.
        if (count != other.count) return false
        if (truncated != other.truncated) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CountOpenWorkflowExecutionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var count: Int? = null
        public var truncated: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CountOpenWorkflowExecutionsResponse) : this() {
            this.count = x.count
            this.truncated = x.truncated
        }

        @PublishedApi
        internal fun build(): CountOpenWorkflowExecutionsResponse = CountOpenWorkflowExecutionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
