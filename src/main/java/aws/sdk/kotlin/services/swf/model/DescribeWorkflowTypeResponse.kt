/*
 * Represents the description of a workflow type as an immutable value that pairs the type's
 * configuration with its general type information. A Builder collects the two nullable fields,
 * either by direct assignment or through nested builder lambdas. build passes the Builder to the
 * private constructor. copy rebuilds from an existing response, so only the fields its block
 * changes differ. toString, hashCode and equals all follow the field order configuration, then
 * typeInfo.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Contains details about a workflow type.
 */
public class DescribeWorkflowTypeResponse private constructor(builder: Builder) {
    /**
     * Configuration settings of the workflow type.
     */
    public val configuration: WorkflowTypeConfiguration? = builder.configuration
    /**
     * General information about the workflow type.
     */
    public val typeInfo: WorkflowTypeInfo? = builder.typeInfo

    public companion object {
        /**
         * Runs block on a fresh Builder whose fields are both null. Fields the block leaves alone
         * stay null in the built response.
         */
        public operator fun invoke(block: Builder.() -> Unit): DescribeWorkflowTypeResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeWorkflowTypeResponse(")
        append("configuration=$configuration,")
        append("typeInfo=$typeInfo")
        append(")")
    }

    override fun hashCode(): Int {
        var result = configuration?.hashCode() ?: 0
        // Null fields contribute 0, so a response built with an empty block hashes to 0 and is
        // equal to any other empty response.
        result = 31 * result + (typeInfo?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an instance of exactly this class can be equal. After the cast, both fields must
        // match for the result to be true.
        if (other == null || this::class != other::class) return false

        other as DescribeWorkflowTypeResponse

        if (configuration != other.configuration) return false
        if (typeInfo != other.typeInfo) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeWorkflowTypeResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Configuration settings of the workflow type.
         */
        public var configuration: WorkflowTypeConfiguration? = null
        /**
         * General information about the workflow type.
         */
        public var typeInfo: WorkflowTypeInfo? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeWorkflowTypeResponse) : this() {
            this.configuration = x.configuration
            this.typeInfo = x.typeInfo
        }

        @PublishedApi
        internal fun build(): DescribeWorkflowTypeResponse = DescribeWorkflowTypeResponse(this)

        // Builds the child through its own invoke and assigns it whole. Calling this twice keeps
        // only the second result, and the same holds for typeInfo below.
        public fun configuration(block: WorkflowTypeConfiguration.Builder.() -> Unit) {
            this.configuration = WorkflowTypeConfiguration.invoke(block)
        }

        public fun typeInfo(block: WorkflowTypeInfo.Builder.() -> Unit) {
            this.typeInfo = WorkflowTypeInfo.invoke(block)
        }

        // Nothing to correct: every member is optional.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
