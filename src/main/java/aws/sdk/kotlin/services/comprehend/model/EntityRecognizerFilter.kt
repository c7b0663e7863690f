/*
 * Holds optional criteria for selecting entity recognizers by name, status and a submit-time
 * window, as an immutable value built through a Builder. No field is required, so build() accepts
 * an empty builder. No ordering between submitTimeAfter and submitTimeBefore is checked here.
 * equals, hashCode and toString each walk the same four fields in the same order.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class EntityRecognizerFilter private constructor(builder: Builder) {
    public val recognizerName: String? = builder.recognizerName
    public val status: ModelStatus? = builder.status
    public val submitTimeAfter: Instant? = builder.submitTimeAfter
    public val submitTimeBefore: Instant? = builder.submitTimeBefore

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EntityRecognizerFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EntityRecognizerFilter(")
        append("recognizerName=$recognizerName,")
        append("status=$status,")
        append("submitTimeAfter=$submitTimeAfter,")
        append("submitTimeBefore=$submitTimeBefore")
        append(")")
    }

    /**
     * With only status set the result is 31 * 31 * status.hashCode(). recognizerName contributes
     * 0, and each later null field multiplies by 31 and adds 0.
     */
    override fun hashCode(): Int {
        var result = recognizerName?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (submitTimeAfter?.hashCode() ?: 0)
        result = 31 * result + (submitTimeBefore?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EntityRecognizerFilter

        if (recognizerName != other.recognizerName) return false
        if (status != other.status) return false
        if (submitTimeAfter != other.submitTimeAfter) return false
        if (submitTimeBefore != other.submitTimeBefore) return false

        return true
    }

    /**
     * An unchanged builder rebuilds an equal filter; assigning null in the block clears a
     * criterion.
     */
    public fun copy(block: Builder.() -> Unit = {}): EntityRecognizerFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var recognizerName: String? = null
        public var status: ModelStatus? = null
        public var submitTimeAfter: Instant? = null
        public var submitTimeBefore: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EntityRecognizerFilter) : this() {
            this.recognizerName = x.recognizerName
            this.status = x.status
            this.submitTimeAfter = x.submitTimeAfter
            this.submitTimeBefore = x.submitTimeBefore
        }

        @PublishedApi
        internal fun build(): EntityRecognizerFilter = EntityRecognizerFilter(this)

        // No field is required, so there is nothing to fill in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
