/*
 * Wraps the single optional id returned for a created custom key store in an immutable value built
 * through its Builder. Whether made by invoke or copy, every instance comes from the builder's
 * build and the private constructor. equals, hashCode and toString depend only on that one field.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateCustomKeyStoreResponse private constructor(builder: Builder) {
    public val customKeyStoreId: String? = builder.customKeyStoreId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateCustomKeyStoreResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateCustomKeyStoreResponse(")
        append("customKeyStoreId=$customKeyStoreId")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field the hash is just the id's hash, or 0 when the id is null.
        var result = customKeyStoreId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Two responses are equal only when both are this exact class and their ids match, with
        // null matching null.
        if (other == null || this::class != other::class) return false

        other as CreateCustomKeyStoreResponse

        if (customKeyStoreId != other.customKeyStoreId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CreateCustomKeyStoreResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var customKeyStoreId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateCustomKeyStoreResponse) : this() {
            this.customKeyStoreId = x.customKeyStoreId
        }

        @PublishedApi
        internal fun build(): CreateCustomKeyStoreResponse = CreateCustomKeyStoreResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
