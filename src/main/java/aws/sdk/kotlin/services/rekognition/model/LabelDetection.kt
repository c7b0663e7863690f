/*
 * Pairs a Label with timing values: durationMillis, startTimestampMillis, endTimestampMillis and
 * timestamp, all nullable Longs. Each value is stored as given. Nothing here derives
 * durationMillis from the start and end values or checks that they agree, so a caller who changes
 * one must set the others too. Construction runs through a Builder reached by invoke or copy, and
 * the Builder's label helper builds the nested Label in place.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LabelDetection private constructor(builder: Builder) {
    public val durationMillis: Long? = builder.durationMillis
    public val endTimestampMillis: Long? = builder.endTimestampMillis
    public val label: Label? = builder.label
    public val startTimestampMillis: Long? = builder.startTimestampMillis
    public val timestamp: Long? = builder.timestamp

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LabelDetection = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LabelDetection(")
        append("durationMillis=$durationMillis,")
        append("endTimestampMillis=$endTimestampMillis,")
        append("label=$label,")
        append("startTimestampMillis=$startTimestampMillis,")
        append("timestamp=$timestamp")
        append(")")
    }

    /**
     * Combines the five fields in declaration order with multiplier 31; with only timestamp set to
     * 1000 the hash is 1000, since the four earlier nulls keep the result at 0.
     */
    override fun hashCode(): Int {
        var result = durationMillis?.hashCode() ?: 0
        result = 31 * result + (endTimestampMillis?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (startTimestampMillis?.hashCode() ?: 0)
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LabelDetection

        if (durationMillis != other.durationMillis) return false
        if (endTimestampMillis != other.endTimestampMillis) return false
        if (label != other.label) return false
        if (startTimestampMillis != other.startTimestampMillis) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): LabelDetection = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var durationMillis: Long? = null
        public var endTimestampMillis: Long? = null
        public var label: Label? = null
        public var startTimestampMillis: Long? = null
        public var timestamp: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LabelDetection) : this() {
            this.durationMillis = x.durationMillis
            this.endTimestampMillis = x.endTimestampMillis
            this.label = x.label
            this.startTimestampMillis = x.startTimestampMillis
            this.timestamp = x.timestamp
        }

        @PublishedApi
        internal fun build(): LabelDetection = LabelDetection(this)

        // Builds a complete Label from a fresh Label.Builder and replaces any earlier label, so
        // fields set on a previous label are not kept. To edit an existing label, assign label =
        // existing.copy { ... } instead.
        public fun label(block: Label.Builder.() -> Unit) {
            this.label = Label.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
