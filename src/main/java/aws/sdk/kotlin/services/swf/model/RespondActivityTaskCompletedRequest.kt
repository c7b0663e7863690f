/*
 * Immutable request with a nullable result and taskToken, taken from a Builder without checks.
 * invoke and copy run a DSL block on a Builder, with copy seeding it from this instance first.
 * Both then build through the private constructor. equals compares both fields, and hashCode
 * combines them in the same order.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RespondActivityTaskCompletedRequest private constructor(builder: Builder) {
    public val result: String? = builder.result
    public val taskToken: String? = builder.taskToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RespondActivityTaskCompletedRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RespondActivityTaskCompletedRequest(")
        append("result=$result,")
        append("taskToken=$taskToken")
        append(")")
    }

    override fun hashCode(): Int {
        // The initializer reads the result property, since the local of the same name is only
        // being declared here. The following line then updates the local. For example, result =
        // "a" and taskToken null gives 97, then 31*97 = 3007.
        var result = result?.hashCode() ?: 0
        result = 31 * result + (taskToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RespondActivityTaskCompletedRequest

        if (result != other.result) return false
        if (taskToken != other.taskToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RespondActivityTaskCompletedRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var result: String? = null
        public var taskToken: String? = null

        @PublishedApi
        internal constructor()

        // Seeds both fields from the given instance so copy starts from the current values.
        @PublishedApi
        internal constructor(x: RespondActivityTaskCompletedRequest) : this() {
            this.result = x.result
            this.taskToken = x.taskToken
        }

        @PublishedApi
        internal fun build(): RespondActivityTaskCompletedRequest = RespondActivityTaskCompletedRequest(this)

        // No field is required, so the Builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
