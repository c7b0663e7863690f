/*
 * Reports the state of one rule: its name, current revision, latest execution and two URLs.
 * Builder gathers the values, either fresh through invoke or seeded from an instance through copy,
 * and build passes the builder to the private constructor. The nested currentRevision and
 * latestExecution can be set directly or built in place by the helper functions, which replace any
 * value already there.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RuleState private constructor(builder: Builder) {
    public val currentRevision: RuleRevision? = builder.currentRevision
    public val entityUrl: String? = builder.entityUrl
    public val latestExecution: RuleExecution? = builder.latestExecution
    public val revisionUrl: String? = builder.revisionUrl
    public val ruleName: String? = builder.ruleName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RuleState = Builder().apply(block).build()
    }

    /**
     * Shows nested objects through their own toString and prints null fields as null, so an empty
     * builder yields RuleState(currentRevision=null,entityUrl=null,...).
     */
    override fun toString(): String = buildString {
        append("RuleState(")
        append("currentRevision=$currentRevision,")
        append("entityUrl=$entityUrl,")
        append("latestExecution=$latestExecution,")
        append("revisionUrl=$revisionUrl,")
        append("ruleName=$ruleName")
        append(")")
    }

    /**
     * Folds the five fields as 31*result + h in declaration order, with null as 0. For example,
     * only ruleName set with hash 4 gives 4, since it is the last step.
     */
    override fun hashCode(): Int {
        var result = currentRevision?.hashCode() ?: 0
        result = 31 * result + (entityUrl?.hashCode() ?: 0)
        result = 31 * result + (latestExecution?.hashCode() ?: 0)
        result = 31 * result + (revisionUrl?.hashCode() ?: 0)
        result = 31 * result + (ruleName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RuleState

        if (currentRevision != other.currentRevision) return false
        if (entityUrl != other.entityUrl) return false
        if (latestExecution != other.latestExecution) return false
        if (revisionUrl != other.revisionUrl) return false
        if (ruleName != other.ruleName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RuleState = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var currentRevision: RuleRevision? = null
        public var entityUrl: String? = null
        public var latestExecution: RuleExecution? = null
        public var revisionUrl: String? = null
        public var ruleName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RuleState) : this() {
            this.currentRevision = x.currentRevision
            this.entityUrl = x.entityUrl
            this.latestExecution = x.latestExecution
            this.revisionUrl = x.revisionUrl
            this.ruleName = x.ruleName
        }

        @PublishedApi
        internal fun build(): RuleState = RuleState(this)

        public fun currentRevision(block: RuleRevision.Builder.() -> Unit) {
            this.currentRevision = RuleRevision.Builder().apply(block).build()
        }

        // Builds a RuleExecution from the block. If that build throws, the assignment never runs,
        // so latestExecution keeps its previous value.
        public fun latestExecution(block: RuleExecution.Builder.() -> Unit) {
            this.latestExecution = RuleExecution.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
