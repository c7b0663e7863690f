/*
 * Represents an empty result with no fields. The companion invoke runs a DSL block on a fresh
 * Builder and builds it, and any two instances are equal.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteCustomKeyStoreResponse private constructor(builder: Builder) {
    public override fun toString(): String = buildString {
        append("DeleteCustomKeyStoreResponse(")
        append(")")
    }

    /**
     * Hashing by the class object keeps every instance's hash identical, consistent with equals
     * returning true for any object of the same class.
     */
    public override fun hashCode(): Int = this::class.hashCode()

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteCustomKeyStoreResponse

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteCustomKeyStoreResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()
        /**
         * Copies nothing, since the response has no fields to carry over.
         */
        @PublishedApi
        internal constructor(x: DeleteCustomKeyStoreResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeleteCustomKeyStoreResponse = DeleteCustomKeyStoreResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
