/*
 * Pairs an optional confidence score with an optional EmotionName type as an immutable value made
 * through the nested Builder. It is created either fresh via Emotion { ... } or from an existing
 * value via copy. equals and hashCode use both fields, so two instances with the same confidence
 * and type compare equal and hash alike.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Emotion private constructor(builder: Builder) {
    public val confidence: Float? = builder.confidence
    public val type: EmotionName? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Emotion = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Emotion(")
        append("confidence=$confidence,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        var result = confidence?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Matches only the exact runtime class, then compares confidence before type. A null field
        // equals only another null.
        if (other == null || this::class != other::class) return false

        other as Emotion

        if (confidence != other.confidence) return false
        if (type != other.type) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): Emotion = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var confidence: Float? = null
        public var type: EmotionName? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Emotion) : this() {
            this.confidence = x.confidence
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): Emotion = Emotion(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
