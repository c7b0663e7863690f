/*
 * Gathers the details of one rule run within a pipeline execution: its input and output, the
 * pipeline execution id and version, the rule execution id, the rule and stage names, start and
 * last update times, status, and who updated it. Values are set on a Builder inside a block, and
 * build copies each into a read-only property. copy seeds a Builder from an existing detail, and
 * the input and output blocks build nested objects in place. Equality, hashing and the printed
 * form cover all eleven fields in one order.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class RuleExecutionDetail private constructor(builder: Builder) {
    public val input: RuleExecutionInput? = builder.input
    public val lastUpdateTime: Instant? = builder.lastUpdateTime
    public val output: RuleExecutionOutput? = builder.output
    public val pipelineExecutionId: String? = builder.pipelineExecutionId
    /**
     * The pipeline version is an Int, so hashCode adds it as is rather than calling hashCode on
     * it.
     */
    public val pipelineVersion: Int? = builder.pipelineVersion
    public val ruleExecutionId: String? = builder.ruleExecutionId
    public val ruleName: String? = builder.ruleName
    public val stageName: String? = builder.stageName
    public val startTime: Instant? = builder.startTime
    public val status: RuleExecutionStatus? = builder.status
    public val updatedBy: String? = builder.updatedBy

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RuleExecutionDetail = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RuleExecutionDetail(")
        append("input=$input,")
        append("lastUpdateTime=$lastUpdateTime,")
        append("output=$output,")
        append("pipelineExecutionId=$pipelineExecutionId,")
        append("pipelineVersion=$pipelineVersion,")
        append("ruleExecutionId=$ruleExecutionId,")
        append("ruleName=$ruleName,")
        append("stageName=$stageName,")
        append("startTime=$startTime,")
        append("status=$status,")
        append("updatedBy=$updatedBy")
        append(")")
    }

    /**
     * Starts from input's hash and multiplies by 31 before each later field. With only
     * pipelineVersion = 3 set, the result becomes 3 and is then multiplied by 31 six times. That
     * gives 3 × 887,503,681 = 2,662,511,043, which wraps past Int.MAX_VALUE to -1,632,456,253.
     */
    override fun hashCode(): Int {
        var result = input?.hashCode() ?: 0
        result = 31 * result + (lastUpdateTime?.hashCode() ?: 0)
        result = 31 * result + (output?.hashCode() ?: 0)
        result = 31 * result + (pipelineExecutionId?.hashCode() ?: 0)
        result = 31 * result + (pipelineVersion ?: 0)
        result = 31 * result + (ruleExecutionId?.hashCode() ?: 0)
        result = 31 * result + (ruleName?.hashCode() ?: 0)
        result = 31 * result + (stageName?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (updatedBy?.hashCode() ?: 0)
        return result
    }

    /**
     * Two details are equal only when all eleven fields match, with nulls matching nulls.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RuleExecutionDetail

        if (input != other.input) return false
        if (lastUpdateTime != other.lastUpdateTime) return false
        if (output != other.output) return false
        if (pipelineExecutionId != other.pipelineExecutionId) return false
        if (pipelineVersion != other.pipelineVersion) return false
        if (ruleExecutionId != other.ruleExecutionId) return false
        if (ruleName != other.ruleName) return false
        if (stageName != other.stageName) return false
        if (startTime != other.startTime) return false
        if (status != other.status) return false
        if (updatedBy != other.updatedBy) return false

        return true
    }

    /**
     * The builder seeded here holds the same nested input, output and Instant objects as this
     * detail; copy replaces only what the block assigns.
     */
    public fun copy(block: Builder.() -> Unit = {}): RuleExecutionDetail = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var input: RuleExecutionInput? = null
        public var lastUpdateTime: Instant? = null
        public var output: RuleExecutionOutput? = null
        public var pipelineExecutionId: String? = null
        public var pipelineVersion: Int? = null
        public var ruleExecutionId: String? = null
        public var ruleName: String? = null
        public var stageName: String? = null
        public var startTime: Instant? = null
        public var status: RuleExecutionStatus? = null
        public var updatedBy: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RuleExecutionDetail) : this() {
            this.input = x.input
            this.lastUpdateTime = x.lastUpdateTime
            this.output = x.output
            this.pipelineExecutionId = x.pipelineExecutionId
            this.pipelineVersion = x.pipelineVersion
            this.ruleExecutionId = x.ruleExecutionId
            this.ruleName = x.ruleName
            this.stageName = x.stageName
            this.startTime = x.startTime
            this.status = x.status
            this.updatedBy = x.updatedBy
        }

        @PublishedApi
        internal fun build(): RuleExecutionDetail = RuleExecutionDetail(this)

        // Builds a fresh RuleExecutionInput from an empty builder, replacing any input set earlier
        // rather than editing it.
        public fun input(block: RuleExecutionInput.Builder.() -> Unit) {
            this.input = RuleExecutionInput.Builder().apply(block).build()
        }

        // The same holds for output: each call builds a new RuleExecutionOutput from scratch, so
        // after two calls only the second remains.
        public fun output(block: RuleExecutionOutput.Builder.() -> Unit) {
            this.output = RuleExecutionOutput.Builder().apply(block).build()
        }

        // No field is required, so build accepts a builder with every field null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
