/*
 * Immutable description of one detected person: an optional list of body parts, bounding box,
 * Float confidence and Int id. Builder holds the mutable state; the companion invoke and copy run
 * a block on a Builder and then build, which snapshots the four properties into vals. equals and
 * hashCode compare the fields in declaration order.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ProtectiveEquipmentPerson private constructor(builder: Builder) {
    public val bodyParts: List<ProtectiveEquipmentBodyPart>? = builder.bodyParts
    public val boundingBox: BoundingBox? = builder.boundingBox
    public val confidence: Float? = builder.confidence
    public val id: Int? = builder.id

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ProtectiveEquipmentPerson = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ProtectiveEquipmentPerson(")
        append("bodyParts=$bodyParts,")
        append("boundingBox=$boundingBox,")
        append("confidence=$confidence,")
        append("id=$id")
        append(")")
    }

    override fun hashCode(): Int {
        var result = bodyParts?.hashCode() ?: 0
        result = 31 * result + (boundingBox?.hashCode() ?: 0)
        result = 31 * result + (confidence?.hashCode() ?: 0)
        // An Int is its own hash, so it is added directly; with only id = 5 set, the result is 31
        // * (31 * (31 * 0 + 0) + 0) + 5 = 5.
        result = 31 * result + (id ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ProtectiveEquipmentPerson

        if (bodyParts != other.bodyParts) return false
        if (boundingBox != other.boundingBox) return false
        if (confidence != other.confidence) return false
        if (id != other.id) return false

        return true
    }

    /**
     * copy { id = 7 } keeps bodyParts, boundingBox and confidence from this person.
     */
    public fun copy(block: Builder.() -> Unit = {}): ProtectiveEquipmentPerson = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var bodyParts: List<ProtectiveEquipmentBodyPart>? = null
        public var boundingBox: BoundingBox? = null
        public var confidence: Float? = null
        public var id: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ProtectiveEquipmentPerson) : this() {
            this.bodyParts = x.bodyParts
            this.boundingBox = x.boundingBox
            this.confidence = x.confidence
            this.id = x.id
        }

        @PublishedApi
        internal fun build(): ProtectiveEquipmentPerson = ProtectiveEquipmentPerson(this)

        // Builds a new BoundingBox from the block and replaces the current one; bodyParts has no
        // such helper and is set as a whole list.
        public fun boundingBox(block: BoundingBox.Builder.() -> Unit) {
            this.boundingBox = BoundingBox.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
