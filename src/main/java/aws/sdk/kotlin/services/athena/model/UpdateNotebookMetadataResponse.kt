/*
 * Holds the result of a notebook metadata update as an immutable value with no fields, built only
 * through the nested Builder, either by the companion invoke or by copy(). Because nothing is
 * stored, every instance prints the same text, equals every other instance of this class and
 * shares one hash code, so instances can be used interchangeably.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateNotebookMetadataResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateNotebookMetadataResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateNotebookMetadataResponse(")
        append(")")
    }

    /**
     * Hashes the class object rather than any state, which keeps hashCode consistent with equals
     * treating all instances as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateNotebookMetadataResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateNotebookMetadataResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateNotebookMetadataResponse) : this()

        @PublishedApi
        internal fun build(): UpdateNotebookMetadataResponse = UpdateNotebookMetadataResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
