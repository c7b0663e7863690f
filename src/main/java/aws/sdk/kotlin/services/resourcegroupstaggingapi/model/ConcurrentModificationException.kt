/*
 * Defines a client-side service error for a modification that conflicts with one still in
 * progress. It is built through a DSL builder that carries only a message. Equality, hashing and
 * toString all use just that message, and copy builds a new instance from a Builder seeded with
 * the current one.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Another modification is being made. That modification must complete before you can make your change.
 */
public class ConcurrentModificationException private constructor(builder: Builder) : ResourceGroupsTaggingException(builder.message) {
    init {
        // Runs on every construction, including copies, so each instance reports a Client error
        // type in its metadata.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        @Suppress("NAME_SHADOWING")
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ConcurrentModificationException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConcurrentModificationException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // A null message hashes to 0, which stays consistent with equals treating two null
        // messages as equal.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison, so a subclass instance never equals this one.
        if (other == null || this::class != other::class) return false

        other as ConcurrentModificationException

        if (message != other.message) return false

        return true
    }

    /**
     * With the default empty block, the copy equals the original.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ConcurrentModificationException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConcurrentModificationException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ConcurrentModificationException = ConcurrentModificationException(this)

        // Makes no changes and returns the same builder.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
