/*
 * Immutable value holding an optional bounding box, face detail and Long index, all nullable.
 * Instances come only from Builder: the companion invoke and copy both run a block on a Builder
 * and then build, which reads each builder property once into a val. Equality and hashing compare
 * the three fields in declaration order.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PersonDetail private constructor(builder: Builder) {
    public val boundingBox: BoundingBox? = builder.boundingBox
    public val face: FaceDetail? = builder.face
    public val index: Long? = builder.index

    public companion object {
        /**
         * Lets callers write PersonDetail { index = 1 }; any property the block leaves unset stays
         * null.
         */
        public operator fun invoke(block: Builder.() -> Unit): PersonDetail = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PersonDetail(")
        append("boundingBox=$boundingBox,")
        append("face=$face,")
        append("index=$index")
        append(")")
    }

    override fun hashCode(): Int {
        var result = boundingBox?.hashCode() ?: 0
        result = 31 * result + (face?.hashCode() ?: 0)
        result = 31 * result + (index?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PersonDetail

        if (boundingBox != other.boundingBox) return false
        if (face != other.face) return false
        if (index != other.index) return false

        return true
    }

    /**
     * Seeds a Builder from this instance, so only the fields the block assigns differ in the
     * result; this instance is not changed.
     */
    public fun copy(block: Builder.() -> Unit = {}): PersonDetail = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var boundingBox: BoundingBox? = null
        public var face: FaceDetail? = null
        public var index: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PersonDetail) : this() {
            this.boundingBox = x.boundingBox
            this.face = x.face
            this.index = x.index
        }

        @PublishedApi
        internal fun build(): PersonDetail = PersonDetail(this)

        // Replaces boundingBox with a newly built BoundingBox; it does not merge with a value
        // already set.
        public fun boundingBox(block: BoundingBox.Builder.() -> Unit) {
            this.boundingBox = BoundingBox.Builder().apply(block).build()
        }

        public fun face(block: FaceDetail.Builder.() -> Unit) {
            this.face = FaceDetail.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
