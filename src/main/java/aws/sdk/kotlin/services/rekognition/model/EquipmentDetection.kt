/*
 * Holds one detected piece of equipment: an optional bounding box, a confidence score, a
 * CoversBodyPart value and a ProtectiveEquipmentType, all fixed once built. The nested Builder
 * takes values either by direct assignment or, for the two nested shapes, through lambdas that
 * build them in place. build hands the builder to the private constructor, which copies each field
 * once, and copy reuses this path starting from the current values.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EquipmentDetection private constructor(builder: Builder) {
    public val boundingBox: BoundingBox? = builder.boundingBox
    public val confidence: Float? = builder.confidence
    public val coversBodyPart: CoversBodyPart? = builder.coversBodyPart
    public val type: ProtectiveEquipmentType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EquipmentDetection = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EquipmentDetection(")
        append("boundingBox=$boundingBox,")
        append("confidence=$confidence,")
        append("coversBodyPart=$coversBodyPart,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        // Mixes the four fields in declaration order with multiplier 31. Null fields add 0, so an
        // instance with every field unset hashes to 0.
        var result = boundingBox?.hashCode() ?: 0
        result = 31 * result + (confidence?.hashCode() ?: 0)
        result = 31 * result + (coversBodyPart?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EquipmentDetection

        if (boundingBox != other.boundingBox) return false
        if (confidence != other.confidence) return false
        if (coversBodyPart != other.coversBodyPart) return false
        if (type != other.type) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): EquipmentDetection = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var boundingBox: BoundingBox? = null
        public var confidence: Float? = null
        public var coversBodyPart: CoversBodyPart? = null
        public var type: ProtectiveEquipmentType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EquipmentDetection) : this() {
            // The builder takes the same nested object references, not duplicates, so a copy and
            // its source share boundingBox and coversBodyPart.
            this.boundingBox = x.boundingBox
            this.confidence = x.confidence
            this.coversBodyPart = x.coversBodyPart
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): EquipmentDetection = EquipmentDetection(this)

        // Replaces boundingBox with an object built from a fresh BoundingBox.Builder. Inside copy
        // this starts from empty fields rather than the current box, so assign boundingBox
        // directly to keep the existing values.
        public fun boundingBox(block: BoundingBox.Builder.() -> Unit) {
            this.boundingBox = BoundingBox.Builder().apply(block).build()
        }

        public fun coversBodyPart(block: CoversBodyPart.Builder.() -> Unit) {
            this.coversBodyPart = CoversBodyPart.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
