/*
 * Holds two nullable strings, keyId and keyMaterialId, built only through Builder via the
 * companion invoke or copy, with equals and hashCode covering both.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ImportKeyMaterialResponse private constructor(builder: Builder) {
    public val keyId: String? = builder.keyId
    public val keyMaterialId: String? = builder.keyMaterialId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ImportKeyMaterialResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ImportKeyMaterialResponse(")
        append("keyId=$keyId,")
        append("keyMaterialId=$keyMaterialId")
        append(")")
    }

    /**
     * Order matters in the fold: keyId null with keyMaterialId "a" hashes to 97, while keyId "a"
     * with keyMaterialId null hashes to 31*97 = 3007.
     */
    override fun hashCode(): Int {
        var result = keyId?.hashCode() ?: 0
        result = 31 * result + (keyMaterialId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ImportKeyMaterialResponse

        if (keyId != other.keyId) return false
        if (keyMaterialId != other.keyMaterialId) return false

        return true
    }

    /**
     * With no block this returns an equal, separate instance; setting one field in the block
     * leaves the other as it was.
     */
    public fun copy(block: Builder.() -> Unit = {}): ImportKeyMaterialResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var keyId: String? = null
        public var keyMaterialId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ImportKeyMaterialResponse) : this() {
            this.keyId = x.keyId
            this.keyMaterialId = x.keyMaterialId
        }

        @PublishedApi
        internal fun build(): ImportKeyMaterialResponse = ImportKeyMaterialResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
