/*
 * Models a response with no fields. The Builder carries no state, so invoke and copy both produce
 * instances with the same content, and any two instances compare equal.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RespondActivityTaskCanceledResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RespondActivityTaskCanceledResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RespondActivityTaskCanceledResponse(")
        append(")")
    }

    /**
     * Using the class's hash gives every instance the same value. This matches equals returning
     * true for any two instances of this class.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RespondActivityTaskCanceledResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RespondActivityTaskCanceledResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RespondActivityTaskCanceledResponse) : this()

        @PublishedApi
        internal fun build(): RespondActivityTaskCanceledResponse = RespondActivityTaskCanceledResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
