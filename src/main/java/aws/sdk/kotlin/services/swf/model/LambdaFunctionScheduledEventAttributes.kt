/*
 * Describes a scheduled Lambda function event with six optional values, two of them event-style
 * ids or references and the rest text, including a timeout kept as a String. Instances are
 * immutable and only come from Builder.build, reached through the companion invoke or copy. Any
 * field may stay null, because nothing here validates or requires a value. equals, hashCode and
 * toString walk the fields in the same fixed order, so the three always agree on which fields
 * matter.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LambdaFunctionScheduledEventAttributes private constructor(builder: Builder) {
    public val control: String? = builder.control
    public val decisionTaskCompletedEventId: Long? = builder.decisionTaskCompletedEventId
    public val id: String? = builder.id
    public val input: String? = builder.input
    public val name: String? = builder.name
    public val startToCloseTimeout: String? = builder.startToCloseTimeout

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): LambdaFunctionScheduledEventAttributes = Builder().apply(block).build()
    }

    /**
     * Prints every field, including input and control, verbatim. Null fields appear as the text
     * null.
     */
    override fun toString(): String = buildString {
        append("LambdaFunctionScheduledEventAttributes(")
        append("control=$control,")
        append("decisionTaskCompletedEventId=$decisionTaskCompletedEventId,")
        append("id=$id,")
        append("input=$input,")
        append("name=$name,")
        append("startToCloseTimeout=$startToCloseTimeout")
        append(")")
    }

    override fun hashCode(): Int {
        // Fields fold in declaration order with factor 31. Swapping the values of id and name
        // between two instances therefore usually changes the hash, and equal hashes alone do not
        // prove equality.
        var result = control?.hashCode() ?: 0
        result = 31 * result + (decisionTaskCompletedEventId?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (input?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (startToCloseTimeout?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LambdaFunctionScheduledEventAttributes

        if (control != other.control) return false
        if (decisionTaskCompletedEventId != other.decisionTaskCompletedEventId) return false
        if (id != other.id) return false
        if (input != other.input) return false
        if (name != other.name) return false
        if (startToCloseTimeout != other.startToCloseTimeout) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): LambdaFunctionScheduledEventAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var control: String? = null
        public var decisionTaskCompletedEventId: Long? = null
        public var id: String? = null
        public var input: String? = null
        public var name: String? = null
        public var startToCloseTimeout: String? = null

        // The constructor is internal but marked @PublishedApi because the public inline invoke is
        // inlined into callers' code. That inlined code must still be able to call this
        // constructor and build.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LambdaFunctionScheduledEventAttributes) : this() {
            this.control = x.control
            this.decisionTaskCompletedEventId = x.decisionTaskCompletedEventId
            this.id = x.id
            this.input = x.input
            this.name = x.name
            this.startToCloseTimeout = x.startToCloseTimeout
        }

        @PublishedApi
        internal fun build(): LambdaFunctionScheduledEventAttributes = LambdaFunctionScheduledEventAttributes(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
