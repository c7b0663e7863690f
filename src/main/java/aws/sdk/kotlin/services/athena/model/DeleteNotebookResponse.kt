/*
 * Models an empty response type whose only role is to mark the result. Instances are made through
 * the companion invoke or copy, both of which go through Builder.build.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteNotebookResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteNotebookResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteNotebookResponse(")
        append(")")
    }

    /**
     * Any two instances share this hash, which is consistent with equals returning true for every
     * pair of instances of the class.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteNotebookResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteNotebookResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteNotebookResponse) : this()

        @PublishedApi
        internal fun build(): DeleteNotebookResponse = DeleteNotebookResponse(this)

        // Returns itself with nothing to correct, since the builder holds no state.
        internal fun correctErrors(): Builder = this
    }
}
