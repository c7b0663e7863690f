/*
 * Defines an immutable error with one nullable message handed to MemoryDbException. Creation
 * always goes through the Builder. The companion invoke starts from an empty Builder, copy starts
 * from one preloaded with this message, and both call build after the lambda runs.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InvalidParameterGroupStateFault private constructor(builder: Builder) : MemoryDbException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): InvalidParameterGroupStateFault = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InvalidParameterGroupStateFault(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so two different fault types never compare equal even
        // when their messages match.
        if (other == null || this::class != other::class) return false

        other as InvalidParameterGroupStateFault

        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): InvalidParameterGroupStateFault = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InvalidParameterGroupStateFault) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidParameterGroupStateFault = InvalidParameterGroupStateFault(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
