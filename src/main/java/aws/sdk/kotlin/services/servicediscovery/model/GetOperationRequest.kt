/*
 * Immutable request value holding an optional operation id and an optional owner account. Callers
 * fill a Builder through the companion invoke or through copy. build() hands that builder to the
 * private constructor, which reads each field once, so later changes to the builder do not reach
 * the built object. equals, hashCode and toString all cover the same two fields.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetOperationRequest private constructor(builder: Builder) {
    public val operationId: String? = builder.operationId
    public val ownerAccount: String? = builder.ownerAccount

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetOperationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetOperationRequest(")
        append("operationId=$operationId,")
        append("ownerAccount=$ownerAccount")
        append(")")
    }

    /**
     * Folds the two hashes with multiplier 31, counting a null field as 0. For example, with
     * operationId null and ownerAccount hashing to 7, the result is 31*0+7 = 7. Int overflow wraps
     * silently.
     */
    override fun hashCode(): Int {
        var result = operationId?.hashCode() ?: 0
        result = 31 * result + (ownerAccount?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetOperationRequest

        if (operationId != other.operationId) return false
        if (ownerAccount != other.ownerAccount) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetOperationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var operationId: String? = null
        public var ownerAccount: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetOperationRequest) : this() {
            this.operationId = x.operationId
            this.ownerAccount = x.ownerAccount
        }

        @PublishedApi
        internal fun build(): GetOperationRequest = GetOperationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
