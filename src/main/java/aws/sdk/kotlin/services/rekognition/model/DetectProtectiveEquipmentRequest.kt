/*
 * Holds two optional inputs, an image and a set of summarization attributes, as an immutable
 * value. Both can be assigned directly on the Builder or built in place through the image { } and
 * summarizationAttributes { } functions. The constructor copies whatever is present, including
 * nulls, without validation.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DetectProtectiveEquipmentRequest private constructor(builder: Builder) {
    public val image: Image? = builder.image
    public val summarizationAttributes: ProtectiveEquipmentSummarizationAttributes? = builder.summarizationAttributes

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DetectProtectiveEquipmentRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DetectProtectiveEquipmentRequest(")
        append("image=$image,")
        append("summarizationAttributes=$summarizationAttributes")
        append(")")
    }

    /**
     * The image's hash feeds in first and is multiplied by 31 before the attributes' hash is
     * added, so if the image hashes to 2 and the attributes to 3, the result is 31*2+3 = 65.
     */
    override fun hashCode(): Int {
        var result = image?.hashCode() ?: 0
        result = 31 * result + (summarizationAttributes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DetectProtectiveEquipmentRequest

        if (image != other.image) return false
        if (summarizationAttributes != other.summarizationAttributes) return false

        return true
    }

    /**
     * copy with the default empty block yields an equal but distinct instance, since equals
     * compares fields, not identity.
     */
    public fun copy(block: Builder.() -> Unit = {}): DetectProtectiveEquipmentRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var image: Image? = null
        public var summarizationAttributes: ProtectiveEquipmentSummarizationAttributes? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DetectProtectiveEquipmentRequest) : this() {
            this.image = x.image
            this.summarizationAttributes = x.summarizationAttributes
        }

        @PublishedApi
        internal fun build(): DetectProtectiveEquipmentRequest = DetectProtectiveEquipmentRequest(this)

        public fun image(block: Image.Builder.() -> Unit) {
            this.image = Image.Builder().apply(block).build()
        }

        // Replaces the attributes with a freshly built object, ignoring any previous value.
        public fun summarizationAttributes(block: ProtectiveEquipmentSummarizationAttributes.Builder.() -> Unit) {
            this.summarizationAttributes = ProtectiveEquipmentSummarizationAttributes.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
