/*
 * Exception type holding an optional message that build() forwards to the SfnException
 * constructor. Construction goes through the Builder, either fresh via invoke or pre-filled from
 * an existing instance via copy.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ExecutionNotRedrivable private constructor(builder: Builder) : SfnException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ExecutionNotRedrivable = Builder().apply(block).build()
    }

    /**
     * Shows only the class name and message, e.g. ExecutionNotRedrivable(message=null) when no
     * message was set.
     */
    override fun toString(): String = buildString {
        append("ExecutionNotRedrivable(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // Agrees with equals: equal messages give equal hashes, and a null message gives 0.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExecutionNotRedrivable

        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ExecutionNotRedrivable = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ExecutionNotRedrivable) : this() {
            // Copies from the exception's message property, so the new instance keeps the same
            // text unless the block changes it.
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ExecutionNotRedrivable = ExecutionNotRedrivable(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
