/*
 * Immutable request value carrying two optional strings, activityArn and workerName. A Builder is
 * configured in a lambda via invoke or copy and then turned into the object by build(), which
 * calls the private constructor. No field is checked here, so a request with both values null
 * builds without error.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetActivityTaskRequest private constructor(builder: Builder) {
    public val activityArn: String? = builder.activityArn
    public val workerName: String? = builder.workerName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetActivityTaskRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetActivityTaskRequest(")
        append("activityArn=$activityArn,")
        append("workerName=$workerName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = activityArn?.hashCode() ?: 0
        result = 31 * result + (workerName?.hashCode() ?: 0)
        // The folding order fixes the hash: activityArn is multiplied by 31, and workerName is
        // added as is, with nulls counted as 0.
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetActivityTaskRequest

        if (activityArn != other.activityArn) return false
        // Both fields must match for equality, and two nulls count as a match.
        if (workerName != other.workerName) return false

        return true
    }

    /**
     * The default empty block makes copy() return a new instance equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetActivityTaskRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var activityArn: String? = null
        public var workerName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetActivityTaskRequest) : this() {
            this.activityArn = x.activityArn
            this.workerName = x.workerName
        }

        @PublishedApi
        internal fun build(): GetActivityTaskRequest = GetActivityTaskRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
