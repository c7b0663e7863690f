/*
 * Carries two optional ids, a key id and a key material id, as an immutable request. A Builder
 * gathers both values, and build snapshots them into a new object. Copy starts a Builder from an
 * existing request, so only the fields set in the block change. Equality and hashing both depend
 * on these two fields.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteImportedKeyMaterialRequest private constructor(builder: Builder) {
    public val keyId: String? = builder.keyId
    public val keyMaterialId: String? = builder.keyMaterialId
    public override fun toString(): String = buildString {
        append("DeleteImportedKeyMaterialRequest(")
        append("keyId=$keyId,")
        append("keyMaterialId=$keyMaterialId")
        append(")")
    }

    /**
     * Combines the two hashes with the factor 31, and a null field contributes 0. With both ids
     * unset the result is 31 * 0 + 0 = 0, and with only keyMaterialId set it equals that string's
     * hash.
     */
    public override fun hashCode(): Int {
        var result = keyId.hashCode()
        result = 31 * result + (keyMaterialId.hashCode())
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteImportedKeyMaterialRequest

        if (keyId != other.keyId) return false
        if (keyMaterialId != other.keyMaterialId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteImportedKeyMaterialRequest = Builder(this).apply(block).build()
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteImportedKeyMaterialRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var keyId: String? = null
        public var keyMaterialId: String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteImportedKeyMaterialRequest) : this() {
            this.keyId = x.keyId
            this.keyMaterialId = x.keyMaterialId
        }

        @PublishedApi
        internal fun build(): DeleteImportedKeyMaterialRequest = DeleteImportedKeyMaterialRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
