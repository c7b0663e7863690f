/*
 * Holds three optional results: an image-properties record, a model-version string and a list of
 * labels. The Builder fields are public vars, so they can be assigned directly, or the nested
 * record can be built with imageProperties { }. build() then freezes them into this read-only
 * object.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DetectLabelsResponse private constructor(builder: Builder) {
    public val imageProperties: DetectLabelsImageProperties? = builder.imageProperties
    public val labelModelVersion: String? = builder.labelModelVersion
    public val labels: List<Label>? = builder.labels

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DetectLabelsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DetectLabelsResponse(")
        append("imageProperties=$imageProperties,")
        append("labelModelVersion=$labelModelVersion,")
        append("labels=$labels")
        append(")")
    }

    /**
     * Combines the three fields in declaration order with multiplier 31, nulls as 0. Two responses
     * with the same labels and version but different image properties therefore compare unequal
     * and usually hash differently.
     */
    override fun hashCode(): Int {
        var result = imageProperties?.hashCode() ?: 0
        result = 31 * result + (labelModelVersion?.hashCode() ?: 0)
        result = 31 * result + (labels?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DetectLabelsResponse

        if (imageProperties != other.imageProperties) return false
        if (labelModelVersion != other.labelModelVersion) return false
        if (labels != other.labels) return false

        return true
    }

    /**
     * Keeps the same labels list reference unless the block assigns a new one.
     */
    public fun copy(block: Builder.() -> Unit = {}): DetectLabelsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var imageProperties: DetectLabelsImageProperties? = null
        public var labelModelVersion: String? = null
        public var labels: List<Label>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DetectLabelsResponse) : this() {
            this.imageProperties = x.imageProperties
            this.labelModelVersion = x.labelModelVersion
            this.labels = x.labels
        }

        @PublishedApi
        internal fun build(): DetectLabelsResponse = DetectLabelsResponse(this)

        // Builds the nested record from an empty DetectLabelsImageProperties.Builder, so
        // background, foreground, colors and quality all start null inside the block.
        public fun imageProperties(block: DetectLabelsImageProperties.Builder.() -> Unit) {
            this.imageProperties = DetectLabelsImageProperties.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
