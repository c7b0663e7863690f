/*
 * Immutable result for one body part: an optional Float confidence, an optional list of
 * EquipmentDetection and an optional BodyPart name. It is constructed only by Builder.build,
 * reached through the companion invoke or copy, and equality and hashing cover the three fields.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ProtectiveEquipmentBodyPart private constructor(builder: Builder) {
    public val confidence: Float? = builder.confidence
    public val equipmentDetections: List<EquipmentDetection>? = builder.equipmentDetections
    public val name: BodyPart? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ProtectiveEquipmentBodyPart = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ProtectiveEquipmentBodyPart(")
        append("confidence=$confidence,")
        append("equipmentDetections=$equipmentDetections,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        // Float.hashCode is used for confidence, with null giving 0; the list hash depends on
        // every EquipmentDetection element's hash, in order.
        var result = confidence?.hashCode() ?: 0
        result = 31 * result + (equipmentDetections?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ProtectiveEquipmentBodyPart

        if (confidence != other.confidence) return false
        // Two lists with the same elements in the same order are equal even when they are
        // different list objects.
        if (equipmentDetections != other.equipmentDetections) return false
        if (name != other.name) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ProtectiveEquipmentBodyPart = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var confidence: Float? = null
        public var equipmentDetections: List<EquipmentDetection>? = null
        public var name: BodyPart? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ProtectiveEquipmentBodyPart) : this() {
            this.confidence = x.confidence
            // Assigns the same list reference, so a copy shares equipmentDetections with its
            // source.
            this.equipmentDetections = x.equipmentDetections
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): ProtectiveEquipmentBodyPart = ProtectiveEquipmentBodyPart(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
