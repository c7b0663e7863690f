/*
 * Holds the key id and key material id returned after deletion as an immutable value. Construction
 * goes only through a Builder, either fresh via the companion invoke or seeded from an existing
 * response via copy. Build hands the builder's current values to the private constructor.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteImportedKeyMaterialResponse private constructor(builder: Builder) {
    public val keyId: String? = builder.keyId
    public val keyMaterialId: String? = builder.keyMaterialId
    public override fun toString(): String = buildString {
        append("DeleteImportedKeyMaterialResponse(")
        append("keyId=$keyId,")
        append("keyMaterialId=$keyMaterialId")
        append(")")
    }

    public override fun hashCode(): Int {
        var result = keyId.hashCode()
        result = 31 * result + (keyMaterialId.hashCode())
        return result
    }

    /**
     * Two responses are equal only when they share a class and both ids match, with null matching
     * null. The identity check lets a comparison with the same reference return early.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteImportedKeyMaterialResponse

        if (keyId != other.keyId) return false
        if (keyMaterialId != other.keyMaterialId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteImportedKeyMaterialResponse = Builder(this).apply(block).build()
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteImportedKeyMaterialResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var keyId: String? = null
        public var keyMaterialId: String? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteImportedKeyMaterialResponse) : this() {
            this.keyId = x.keyId
            this.keyMaterialId = x.keyMaterialId
        }

        @PublishedApi
        internal fun build(): DeleteImportedKeyMaterialResponse = DeleteImportedKeyMaterialResponse(this)

        /**
         * Returns the builder unchanged, so no field is filled in or altered before a build.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
