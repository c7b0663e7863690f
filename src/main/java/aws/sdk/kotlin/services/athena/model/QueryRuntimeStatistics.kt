/*
 * Wraps a single optional QueryStage, set directly or through a nested builder block, in a value
 * whose equality, hash and text form all come from that one stage. Because QueryStage compares its
 * whole tree, two statistics objects are equal only when their stage trees match.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class QueryRuntimeStatistics private constructor(builder: Builder) {
    public val outputStage: QueryStage? = builder.outputStage

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): QueryRuntimeStatistics = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("QueryRuntimeStatistics(")
        append("outputStage=$outputStage")
        append(")")
    }

    override fun hashCode(): Int {
        // Equals the stage's own hash, which also walks its subStages and plan, or 0 when no stage
        // is set.
        var result = outputStage?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as QueryRuntimeStatistics

        if (outputStage != other.outputStage) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): QueryRuntimeStatistics = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var outputStage: QueryStage? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: QueryRuntimeStatistics) : this() {
            this.outputStage = x.outputStage
        }

        @PublishedApi
        internal fun build(): QueryRuntimeStatistics = QueryRuntimeStatistics(this)

        // Builds a QueryStage from an empty builder and replaces any stage already set, including
        // one carried over by copy.
        public fun outputStage(block: QueryStage.Builder.() -> Unit) {
            this.outputStage = QueryStage.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
