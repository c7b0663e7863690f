/*
 * Carries the single key id for an on-demand rotation request. It is built through a Builder,
 * either fresh or from an existing request through copy. Equality, hashing and toString all depend
 * only on keyId.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RotateKeyOnDemandRequest private constructor(builder: Builder) {
    public val keyId: String? = builder.keyId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RotateKeyOnDemandRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RotateKeyOnDemandRequest(")
        append("keyId=$keyId")
        append(")")
    }

    /**
     * With one field the hash is just keyId's hash, and 0 when keyId is null.
     */
    override fun hashCode(): Int {
        var result = keyId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RotateKeyOnDemandRequest

        // Requests with the same keyId are equal, and two requests with null ids are also equal.
        if (keyId != other.keyId) return false

        return true
    }

    /**
     * An empty block gives an equal request, and setting keyId in the block produces a request for
     * another key.
     */
    public fun copy(block: Builder.() -> Unit = {}): RotateKeyOnDemandRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var keyId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RotateKeyOnDemandRequest) : this() {
            this.keyId = x.keyId
        }

        @PublishedApi
        internal fun build(): RotateKeyOnDemandRequest = RotateKeyOnDemandRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
