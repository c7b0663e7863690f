/*
 * Carries a collection id and a match threshold as an immutable pair, assembled through a Builder
 * by invoke or copy. build snapshots the builder's fields, so changing the builder later leaves
 * the built object as it was. Equality compares both fields, and the hash folds them together with
 * the factor 31.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FaceSearchSettings private constructor(builder: Builder) {
    public val collectionId: String? = builder.collectionId
    public val faceMatchThreshold: Float? = builder.faceMatchThreshold

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FaceSearchSettings = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FaceSearchSettings(")
        append("collectionId=$collectionId,")
        append("faceMatchThreshold=$faceMatchThreshold")
        append(")")
    }

    override fun hashCode(): Int {
        // When collectionId and faceMatchThreshold are both null, both terms are 0, so two empty
        // settings hash the same and compare equal.
        var result = collectionId?.hashCode() ?: 0
        result = 31 * result + (faceMatchThreshold?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FaceSearchSettings

        if (collectionId != other.collectionId) return false
        if (faceMatchThreshold != other.faceMatchThreshold) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): FaceSearchSettings = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var collectionId: String? = null
        public var faceMatchThreshold: Float? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FaceSearchSettings) : this() {
            this.collectionId = x.collectionId
            this.faceMatchThreshold = x.faceMatchThreshold
        }

        @PublishedApi
        internal fun build(): FaceSearchSettings = FaceSearchSettings(this)

        // Returns this builder as is, leaving every field, including nulls, untouched.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
