/*
 * Represents one content moderation result as five optional values: three millisecond times, a
 * duration and a nested ModerationLabel. Callers build it by running a DSL block on a fresh
 * Builder. copy first loads the Builder with the current values, so the block only overrides what
 * it sets. toString, hashCode and equals walk the same five fields in the same order, so adding a
 * field means touching each of them and both Builder constructors.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ContentModerationDetection private constructor(builder: Builder) {
    /**
     * Nothing here relates durationMillis to the start and end timestamps; each value is stored
     * exactly as it was set on the Builder.
     */
    public val durationMillis: Long? = builder.durationMillis
    public val endTimestampMillis: Long? = builder.endTimestampMillis
    public val moderationLabel: ModerationLabel? = builder.moderationLabel
    public val startTimestampMillis: Long? = builder.startTimestampMillis
    public val timestamp: Long? = builder.timestamp

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ContentModerationDetection = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ContentModerationDetection(")
        append("durationMillis=$durationMillis,")
        append("endTimestampMillis=$endTimestampMillis,")
        append("moderationLabel=$moderationLabel,")
        append("startTimestampMillis=$startTimestampMillis,")
        append("timestamp=$timestamp")
        append(")")
    }

    override fun hashCode(): Int {
        // Fields fold left to right as result = 31 * result + fieldHash, with 0 for null. For
        // example, durationMillis 5L with all other fields null gives 5 * 31^4 = 4617605.
        var result = durationMillis?.hashCode() ?: 0
        result = 31 * result + (endTimestampMillis?.hashCode() ?: 0)
        result = 31 * result + (moderationLabel?.hashCode() ?: 0)
        result = 31 * result + (startTimestampMillis?.hashCode() ?: 0)
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ContentModerationDetection

        if (durationMillis != other.durationMillis) return false
        if (endTimestampMillis != other.endTimestampMillis) return false
        if (moderationLabel != other.moderationLabel) return false
        if (startTimestampMillis != other.startTimestampMillis) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ContentModerationDetection = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var durationMillis: Long? = null
        public var endTimestampMillis: Long? = null
        public var moderationLabel: ModerationLabel? = null
        public var startTimestampMillis: Long? = null
        public var timestamp: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ContentModerationDetection) : this() {
            this.durationMillis = x.durationMillis
            this.endTimestampMillis = x.endTimestampMillis
            this.moderationLabel = x.moderationLabel
            this.startTimestampMillis = x.startTimestampMillis
            this.timestamp = x.timestamp
        }

        @PublishedApi
        internal fun build(): ContentModerationDetection = ContentModerationDetection(this)

        // Replaces moderationLabel with a label built from the nested Builder DSL, so label fields
        // can be set inline without constructing a ModerationLabel first.
        public fun moderationLabel(block: ModerationLabel.Builder.() -> Unit) {
            this.moderationLabel = ModerationLabel.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
