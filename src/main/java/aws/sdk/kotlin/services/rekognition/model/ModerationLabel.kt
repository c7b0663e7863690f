/*
 * Holds one label with an optional confidence, name, parent name and taxonomy level, built only
 * through Builder. The companion invoke and copy differ only in whether the Builder starts empty
 * or is preloaded with an existing label's four fields. toString, hashCode and equals visit those
 * fields in the same order.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ModerationLabel private constructor(builder: Builder) {
    public val confidence: Float? = builder.confidence
    public val name: String? = builder.name
    public val parentName: String? = builder.parentName
    public val taxonomyLevel: Int? = builder.taxonomyLevel

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ModerationLabel = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ModerationLabel(")
        append("confidence=$confidence,")
        append("name=$name,")
        append("parentName=$parentName,")
        append("taxonomyLevel=$taxonomyLevel")
        append(")")
    }

    override fun hashCode(): Int {
        var result = confidence?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (parentName?.hashCode() ?: 0)
        // taxonomyLevel is an Int, so its value serves as its own hash. A label with only
        // taxonomyLevel = 2 set hashes to 2, because the earlier steps all stay 0.
        result = 31 * result + (taxonomyLevel ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ModerationLabel

        // Float? values are compared with ==, so a label whose confidence is null never equals one
        // whose confidence holds a number.
        if (confidence != other.confidence) return false
        if (name != other.name) return false
        if (parentName != other.parentName) return false
        if (taxonomyLevel != other.taxonomyLevel) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ModerationLabel = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var confidence: Float? = null
        public var name: String? = null
        public var parentName: String? = null
        public var taxonomyLevel: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ModerationLabel) : this() {
            this.confidence = x.confidence
            this.name = x.name
            this.parentName = x.parentName
            this.taxonomyLevel = x.taxonomyLevel
        }

        @PublishedApi
        internal fun build(): ModerationLabel = ModerationLabel(this)

        // No field is required, so nothing is defaulted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
