/*
 * Keeps an optional confidence Float and an optional index Long in an immutable value made through
 * its Builder. hashCode combines them as 31 times the confidence hash plus the index hash, with
 * null counting as 0.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ShotSegment private constructor(builder: Builder) {
    public val confidence: Float? = builder.confidence
    public val index: Long? = builder.index

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ShotSegment = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ShotSegment(")
        append("confidence=$confidence,")
        append("index=$index")
        append(")")
    }

    override fun hashCode(): Int {
        var result = confidence?.hashCode() ?: 0
        // For example, with confidence null and index 5L the result is 31 * 0 + 5 = 5, since a
        // small non-negative Long hashes to its own value.
        result = 31 * result + (index?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ShotSegment

        if (confidence != other.confidence) return false
        if (index != other.index) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ShotSegment = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var confidence: Float? = null
        // Both fields start null, so an index of 0 stays distinct from an unset index.
        public var index: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ShotSegment) : this() {
            this.confidence = x.confidence
            this.index = x.index
        }

        @PublishedApi
        internal fun build(): ShotSegment = ShotSegment(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
