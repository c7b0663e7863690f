/*
 * Holds one optional custom key store id as an immutable request value. Callers fill a mutable
 * Builder inside a DSL block, and build copies the builder's id into the final object. Copy seeds
 * a new Builder from an existing request before applying changes.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteCustomKeyStoreRequest private constructor(builder: Builder) {
    public val customKeyStoreId: String? = builder.customKeyStoreId
    public override fun toString(): String = buildString {
        append("DeleteCustomKeyStoreRequest(")
        append("customKeyStoreId=$customKeyStoreId")
        append(")")
    }

    /**
     * Kotlin's nullable hashCode gives 0 for a null id, so a request with no id set hashes to 0.
     */
    public override fun hashCode(): Int = customKeyStoreId.hashCode()

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteCustomKeyStoreRequest

        if (customKeyStoreId != other.customKeyStoreId) return false

        return true
    }

    /**
     * With the default empty block, the result is a distinct instance that is equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeleteCustomKeyStoreRequest = Builder(this).apply(block).build()
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteCustomKeyStoreRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var customKeyStoreId: String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteCustomKeyStoreRequest) : this() {
            this.customKeyStoreId = x.customKeyStoreId
        }

        @PublishedApi
        internal fun build(): DeleteCustomKeyStoreRequest = DeleteCustomKeyStoreRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
