/*
 * Holds an immutable record of a failed Lambda function scheduling event, with cause,
 * decisionTaskCompletedEventId, id and name, all optional. Instances come from a Builder, either
 * fresh through the companion invoke or prefilled from an existing value through copy. build()
 * passes the builder to the private constructor. equals, hashCode and toString all cover the same
 * four fields.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ScheduleLambdaFunctionFailedEventAttributes private constructor(builder: Builder) {
    public val cause: ScheduleLambdaFunctionFailedCause? = builder.cause
    public val decisionTaskCompletedEventId: Long? = builder.decisionTaskCompletedEventId
    public val id: String? = builder.id
    public val name: String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ScheduleLambdaFunctionFailedEventAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ScheduleLambdaFunctionFailedEventAttributes(")
        append("cause=$cause,")
        append("decisionTaskCompletedEventId=$decisionTaskCompletedEventId,")
        append("id=$id,")
        append("name=$name")
        append(")")
    }

    /**
     * Each step computes 31 * result plus the field's hash, counting null as 0. For example, with
     * only id = "a" set (hash 97), the steps give 0, 0, 97, and then 31 * 97 = 3007.
     */
    override fun hashCode(): Int {
        var result = cause?.hashCode() ?: 0
        result = 31 * result + (decisionTaskCompletedEventId?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScheduleLambdaFunctionFailedEventAttributes

        if (cause != other.cause) return false
        if (decisionTaskCompletedEventId != other.decisionTaskCompletedEventId) return false
        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ScheduleLambdaFunctionFailedEventAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cause: ScheduleLambdaFunctionFailedCause? = null
        public var decisionTaskCompletedEventId: Long? = null
        public var id: String? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        // Copies all four values so that copy starts from this instance and its block overrides
        // only what it sets.
        @PublishedApi
        internal constructor(x: ScheduleLambdaFunctionFailedEventAttributes) : this() {
            this.cause = x.cause
            this.decisionTaskCompletedEventId = x.decisionTaskCompletedEventId
            this.id = x.id
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): ScheduleLambdaFunctionFailedEventAttributes = ScheduleLambdaFunctionFailedEventAttributes(this)

        // Returns the builder unchanged, because no field here is required at build time.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
