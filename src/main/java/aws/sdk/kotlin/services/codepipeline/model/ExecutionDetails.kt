/*
 * Records optional progress for an execution: an external id, a percentComplete integer and a
 * summary. The Builder gathers these values, build hands the Builder to the private constructor,
 * and copy reseeds a Builder from an existing instance. No range is enforced on percentComplete
 * here, so any Int is stored as given, including negatives and values above 100.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ExecutionDetails private constructor(builder: Builder) {
    public val externalExecutionId: String? = builder.externalExecutionId
    public val percentComplete: Int? = builder.percentComplete
    public val summary: String? = builder.summary

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ExecutionDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ExecutionDetails(")
        append("externalExecutionId=$externalExecutionId,")
        append("percentComplete=$percentComplete,")
        append("summary=$summary")
        append(")")
    }

    /**
     * percentComplete enters as its own Int value rather than through a hash call. For a null id,
     * a percentComplete of 50 and a null summary, the steps give 0, then 50, then 31 * 50 = 1550.
     */
    override fun hashCode(): Int {
        var result = externalExecutionId?.hashCode() ?: 0
        result = 31 * result + (percentComplete ?: 0)
        result = 31 * result + (summary?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExecutionDetails

        if (externalExecutionId != other.externalExecutionId) return false
        // Compares the boxed Int? values by equality, so 50 matches 50 and null matches only null.
        if (percentComplete != other.percentComplete) return false
        if (summary != other.summary) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ExecutionDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var externalExecutionId: String? = null
        public var percentComplete: Int? = null
        public var summary: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ExecutionDetails) : this() {
            this.externalExecutionId = x.externalExecutionId
            this.percentComplete = x.percentComplete
            this.summary = x.summary
        }

        @PublishedApi
        internal fun build(): ExecutionDetails = ExecutionDetails(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
