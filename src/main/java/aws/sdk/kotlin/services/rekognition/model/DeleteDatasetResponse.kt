/*
 * Holds an empty result value with no fields, created through the companion invoke or copy, both
 * of which run a caller block on a Builder and then call build. Because nothing is stored, every
 * instance prints the same text and equals any other instance of this class.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteDatasetResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteDatasetResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteDatasetResponse(")
        append(")")
    }

    /**
     * Uses the class hash, so all instances, being equal, share one hash code.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteDatasetResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteDatasetResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteDatasetResponse) : this()

        @PublishedApi
        internal fun build(): DeleteDatasetResponse = DeleteDatasetResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
