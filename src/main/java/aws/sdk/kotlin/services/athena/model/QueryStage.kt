/*
 * Models one node of a stage tree: each QueryStage may hold a plan node and a list of child
 * stages, so values nest recursively. equals, hashCode and toString all descend into subStages and
 * queryStagePlan, so their cost grows with the size of the tree. Builder and copy pass list
 * references through unchanged, so a built stage keeps the same list object the builder held.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class QueryStage private constructor(builder: Builder) {
    public val queryStagePlan: QueryStagePlanNode? = builder.queryStagePlan
    public val stageId: Long? = builder.stageId
    public val state: String? = builder.state
    public val subStages: List<QueryStage>? = builder.subStages

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): QueryStage = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("QueryStage(")
        append("queryStagePlan=$queryStagePlan,")
        append("stageId=$stageId,")
        append("state=$state,")
        append("subStages=$subStages")
        append(")")
    }

    override fun hashCode(): Int {
        var result = queryStagePlan?.hashCode() ?: 0
        // stageId is a Long, so its hash folds the high and low 32 bits together; stageId 5, for
        // example, hashes to 5, and null counts as 0.
        result = 31 * result + (stageId?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (subStages?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as QueryStage

        if (queryStagePlan != other.queryStagePlan) return false
        if (stageId != other.stageId) return false
        if (state != other.state) return false
        // List equality compares child stages in order and calls this equals on each one, so the
        // same children in a different order make two stages unequal.
        if (subStages != other.subStages) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): QueryStage = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var queryStagePlan: QueryStagePlanNode? = null
        public var stageId: Long? = null
        public var state: String? = null
        public var subStages: List<QueryStage>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: QueryStage) : this() {
            this.queryStagePlan = x.queryStagePlan
            this.stageId = x.stageId
            this.state = x.state
            this.subStages = x.subStages
        }

        @PublishedApi
        internal fun build(): QueryStage = QueryStage(this)

        // Builds a fresh plan node from an empty builder and replaces the current one; the stage's
        // other fields are left alone.
        public fun queryStagePlan(block: QueryStagePlanNode.Builder.() -> Unit) {
            this.queryStagePlan = QueryStagePlanNode.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
