/*
 * Immutable value holding one detected piece of text with its confidence, geometry, id and parent
 * id. Callers fill the mutable Builder in a lambda, and build hands it to the private constructor,
 * which reads each field once. copy seeds a Builder from an existing instance, so the lambda only
 * overrides what it sets. equals and hashCode compare the same five fields, so two instances built
 * from equal values behave the same as map keys.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TextDetection private constructor(builder: Builder) {
    public val confidence: Float? = builder.confidence
    public val detectedText: String? = builder.detectedText
    public val geometry: Geometry? = builder.geometry
    public val id: Int? = builder.id
    public val parentId: Int? = builder.parentId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TextDetection = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TextDetection(")
        append("confidence=$confidence,")
        append("detectedText=$detectedText,")
        append("geometry=$geometry,")
        append("id=$id,")
        append("parentId=$parentId")
        append(")")
    }

    /**
     * Folds each field in with the usual 31 multiplier, counting null as 0. With only id = 2 and
     * parentId = 1 set, the result goes 0, 0, 0, 2, then 31 * 2 + 1 = 63.
     */
    override fun hashCode(): Int {
        var result = confidence?.hashCode() ?: 0
        result = 31 * result + (detectedText?.hashCode() ?: 0)
        result = 31 * result + (geometry?.hashCode() ?: 0)
        result = 31 * result + (id ?: 0)
        result = 31 * result + (parentId ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TextDetection

        if (confidence != other.confidence) return false
        if (detectedText != other.detectedText) return false
        if (geometry != other.geometry) return false
        if (id != other.id) return false
        if (parentId != other.parentId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): TextDetection = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var confidence: Float? = null
        public var detectedText: String? = null
        public var geometry: Geometry? = null
        public var id: Int? = null
        public var parentId: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TextDetection) : this() {
            this.confidence = x.confidence
            this.detectedText = x.detectedText
            this.geometry = x.geometry
            this.id = x.id
            this.parentId = x.parentId
        }

        @PublishedApi
        internal fun build(): TextDetection = TextDetection(this)

        // Builds a fresh Geometry from the block and replaces any value already set, rather than
        // editing it.
        public fun geometry(block: Geometry.Builder.() -> Unit) {
            this.geometry = Geometry.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
