/*
 * Models a response with no fields while keeping the same invoke, copy and Builder entry points as
 * the other models, so callers build it the same way.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateCustomKeyStoreResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateCustomKeyStoreResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateCustomKeyStoreResponse(")
        append(")")
    }

    /**
     * Having no state, every instance hashes to the class's hash, and equals treats any two
     * instances of this class as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateCustomKeyStoreResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateCustomKeyStoreResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // There is nothing to copy from the source instance, so this only runs the empty
        // constructor.
        @PublishedApi
        internal constructor(x: UpdateCustomKeyStoreResponse) : this()

        @PublishedApi
        internal fun build(): UpdateCustomKeyStoreResponse = UpdateCustomKeyStoreResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
