/*
 * Holds an optional list of text detections and an optional model-version string, frozen from a
 * Builder. The Builder has no nested-builder functions, so its two fields are set directly. copy
 * preloads a Builder with both fields, letting a block change one while the other keeps its
 * reference.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DetectTextResponse private constructor(builder: Builder) {
    public val textDetections: List<TextDetection>? = builder.textDetections
    public val textModelVersion: String? = builder.textModelVersion

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DetectTextResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DetectTextResponse(")
        append("textDetections=$textDetections,")
        append("textModelVersion=$textModelVersion")
        append(")")
    }

    /**
     * A null list contributes 0 and an empty one contributes 1, so with no version the results are
     * 0 and 31 respectively.
     */
    override fun hashCode(): Int {
        var result = textDetections?.hashCode() ?: 0
        result = 31 * result + (textModelVersion?.hashCode() ?: 0)
        return result
    }

    /**
     * Identity short-circuits first; otherwise both fields must match, and an object of a
     * different runtime class is never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DetectTextResponse

        if (textDetections != other.textDetections) return false
        if (textModelVersion != other.textModelVersion) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DetectTextResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var textDetections: List<TextDetection>? = null
        public var textModelVersion: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DetectTextResponse) : this() {
            this.textDetections = x.textDetections
            this.textModelVersion = x.textModelVersion
        }

        @PublishedApi
        internal fun build(): DetectTextResponse = DetectTextResponse(this)

        // Performs no adjustment and returns this Builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
