/*
 * Describes one media analysis job: its timestamps, id, name, key id, input, operation and output
 * settings, status, failure details, manifest summary and results. All twelve fields are nullable.
 * They are read from the nested Builder once, at construction. Six nested settings can be built in
 * place through Builder block functions, each of which creates a fresh nested builder and
 * overwrites the field. `copy` seeds a Builder from the response so a block can change selected
 * fields.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class GetMediaAnalysisJobResponse private constructor(builder: Builder) {
    /**
     * Timestamps use the runtime's Instant type; either may be null, for example a completion time
     * when the builder never set one.
     */
    public val completionTimestamp: Instant? = builder.completionTimestamp
    public val creationTimestamp: Instant? = builder.creationTimestamp
    public val failureDetails: MediaAnalysisJobFailureDetails? = builder.failureDetails
    public val input: MediaAnalysisInput? = builder.input
    public val jobId: String? = builder.jobId
    public val jobName: String? = builder.jobName
    public val kmsKeyId: String? = builder.kmsKeyId
    public val manifestSummary: MediaAnalysisManifestSummary? = builder.manifestSummary
    public val operationsConfig: MediaAnalysisOperationsConfig? = builder.operationsConfig
    public val outputConfig: MediaAnalysisOutputConfig? = builder.outputConfig
    public val results: MediaAnalysisResults? = builder.results
    public val status: MediaAnalysisJobStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetMediaAnalysisJobResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetMediaAnalysisJobResponse(")
        append("completionTimestamp=$completionTimestamp,")
        append("creationTimestamp=$creationTimestamp,")
        append("failureDetails=$failureDetails,")
        append("input=$input,")
        append("jobId=$jobId,")
        append("jobName=$jobName,")
        append("kmsKeyId=$kmsKeyId,")
        append("manifestSummary=$manifestSummary,")
        append("operationsConfig=$operationsConfig,")
        append("outputConfig=$outputConfig,")
        append("results=$results,")
        append("status=$status")
        append(")")
    }

    /**
     * Folds twelve fields in declaration order with multiplier 31 and counts null as 0. A response
     * whose only set field is `status` therefore hashes to the status's own hash.
     */
    override fun hashCode(): Int {
        var result = completionTimestamp?.hashCode() ?: 0
        result = 31 * result + (creationTimestamp?.hashCode() ?: 0)
        result = 31 * result + (failureDetails?.hashCode() ?: 0)
        result = 31 * result + (input?.hashCode() ?: 0)
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (jobName?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (manifestSummary?.hashCode() ?: 0)
        result = 31 * result + (operationsConfig?.hashCode() ?: 0)
        result = 31 * result + (outputConfig?.hashCode() ?: 0)
        result = 31 * result + (results?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks the twelve fields in the same order as `hashCode` and returns false at the first
     * mismatch; Instant and nested values compare through their own `equals`.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetMediaAnalysisJobResponse

        if (completionTimestamp != other.completionTimestamp) return false
        if (creationTimestamp != other.creationTimestamp) return false
        if (failureDetails != other.failureDetails) return false
        if (input != other.input) return false
        if (jobId != other.jobId) return false
        if (jobName != other.jobName) return false
        if (kmsKeyId != other.kmsKeyId) return false
        if (manifestSummary != other.manifestSummary) return false
        if (operationsConfig != other.operationsConfig) return false
        if (outputConfig != other.outputConfig) return false
        if (results != other.results) return false
        if (status != other.status) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetMediaAnalysisJobResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var completionTimestamp: Instant? = null
        public var creationTimestamp: Instant? = null
        public var failureDetails: MediaAnalysisJobFailureDetails? = null
        public var input: MediaAnalysisInput? = null
        public var jobId: String? = null
        public var jobName: String? = null
        public var kmsKeyId: String? = null
        public var manifestSummary: MediaAnalysisManifestSummary? = null
        public var operationsConfig: MediaAnalysisOperationsConfig? = null
        public var outputConfig: MediaAnalysisOutputConfig? = null
        public var results: MediaAnalysisResults? = null
        public var status: MediaAnalysisJobStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetMediaAnalysisJobResponse) : this() {
            this.completionTimestamp = x.completionTimestamp
            this.creationTimestamp = x.creationTimestamp
            this.failureDetails = x.failureDetails
            this.input = x.input
            this.jobId = x.jobId
            this.jobName = x.jobName
            this.kmsKeyId = x.kmsKeyId
            this.manifestSummary = x.manifestSummary
            this.operationsConfig = x.operationsConfig
            this.outputConfig = x.outputConfig
            this.results = x.results
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): GetMediaAnalysisJobResponse = GetMediaAnalysisJobResponse(this)

        // Builds failure details from a fresh builder and replaces any value set before; the same
        // holds for the five block setters that follow.
        public fun failureDetails(block: MediaAnalysisJobFailureDetails.Builder.() -> Unit) {
            this.failureDetails = MediaAnalysisJobFailureDetails.Builder().apply(block).build()
        }

        public fun input(block: MediaAnalysisInput.Builder.() -> Unit) {
            this.input = MediaAnalysisInput.Builder().apply(block).build()
        }

        public fun manifestSummary(block: MediaAnalysisManifestSummary.Builder.() -> Unit) {
            this.manifestSummary = MediaAnalysisManifestSummary.Builder().apply(block).build()
        }

        public fun operationsConfig(block: MediaAnalysisOperationsConfig.Builder.() -> Unit) {
            this.operationsConfig = MediaAnalysisOperationsConfig.Builder().apply(block).build()
        }

        public fun outputConfig(block: MediaAnalysisOutputConfig.Builder.() -> Unit) {
            this.outputConfig = MediaAnalysisOutputConfig.Builder().apply(block).build()
        }

        public fun results(block: MediaAnalysisResults.Builder.() -> Unit) {
            this.results = MediaAnalysisResults.Builder().apply(block).build()
        }

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
