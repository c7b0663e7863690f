/*
 * Holds three optional filter values, an evaluation context identifier, an evaluation mode and a
 * time window, in an immutable object that is filled through a mutable Builder. New instances come
 * from the companion invoke block. copy seeds a Builder from an existing instance, runs the block
 * and builds again, so the original is never changed. Equality, hashing and toString all cover the
 * same three fields in the same order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResourceEvaluationFilters private constructor(builder: Builder) {
    public val evaluationContextIdentifier: String? = builder.evaluationContextIdentifier
    public val evaluationMode: EvaluationMode? = builder.evaluationMode
    public val timeWindow: TimeWindow? = builder.timeWindow

    public companion object {
        /**
         * The Builder starts with every field null, so an empty block yields an instance whose
         * three fields are all null, and nothing here rejects that.
         */
        public operator fun invoke(block: Builder.() -> Unit): ResourceEvaluationFilters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceEvaluationFilters(")
        append("evaluationContextIdentifier=$evaluationContextIdentifier,")
        append("evaluationMode=$evaluationMode,")
        append("timeWindow=$timeWindow")
        append(")")
    }

    override fun hashCode(): Int {
        var result = evaluationContextIdentifier?.hashCode() ?: 0
        result = 31 * result + (evaluationMode?.hashCode() ?: 0)
        result = 31 * result + (timeWindow?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceEvaluationFilters

        if (evaluationContextIdentifier != other.evaluationContextIdentifier) return false
        if (evaluationMode != other.evaluationMode) return false
        if (timeWindow != other.timeWindow) return false

        return true
    }

    /**
     * Fields the block does not touch keep their current values, so copy() with no block gives an
     * equal but separate instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): ResourceEvaluationFilters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var evaluationContextIdentifier: String? = null
        public var evaluationMode: EvaluationMode? = null
        public var timeWindow: TimeWindow? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceEvaluationFilters) : this() {
            this.evaluationContextIdentifier = x.evaluationContextIdentifier
            this.evaluationMode = x.evaluationMode
            this.timeWindow = x.timeWindow
        }

        @PublishedApi
        internal fun build(): ResourceEvaluationFilters = ResourceEvaluationFilters(this)

        // Builds the nested TimeWindow in place and replaces any earlier timeWindow value instead
        // of merging into it.
        public fun timeWindow(block: TimeWindow.Builder.() -> Unit) {
            this.timeWindow = TimeWindow.Builder().apply(block).build()
        }

        // Every field is optional, so there is nothing to fill in and the builder comes back
        // unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
