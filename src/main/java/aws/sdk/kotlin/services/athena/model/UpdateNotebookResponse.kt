/*
 * Represents the result of a notebook update as an immutable value with no fields, created through
 * its Builder by the companion invoke or copy(). All instances print as the bare class name with
 * empty parentheses, equal one another and share a hash code.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateNotebookResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateNotebookResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateNotebookResponse(")
        append(")")
    }

    /**
     * Uses the class's hash because equals treats every instance of this class as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateNotebookResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateNotebookResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateNotebookResponse) : this()

        @PublishedApi
        internal fun build(): UpdateNotebookResponse = UpdateNotebookResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
