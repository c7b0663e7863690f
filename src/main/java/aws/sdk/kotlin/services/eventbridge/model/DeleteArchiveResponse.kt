/*
 * Models the empty result of deleting an archive. It has no fields and no copy, so every instance
 * is built the same way and every instance equals every other.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteArchiveResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteArchiveResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteArchiveResponse(")
        append(")")
    }

    /**
     * All instances share the class hash, which agrees with equals returning true for any two of
     * them.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteArchiveResponse

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {

        @PublishedApi
        internal constructor(x: DeleteArchiveResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeleteArchiveResponse = DeleteArchiveResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
