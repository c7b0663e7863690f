/*
 * Client-side service error for a pipeline name and execution ID that have no matching execution;
 * it carries only a message. The message goes to the CodePipelineException constructor, and the
 * init block then tags sdkErrorMetadata as a client error. Instances come from the companion
 * invoke or copy, which fill a Builder and call build.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

import kotlin.PublishedApi

/**
 * Unable to get the pipeline execution because it doesn't exist for the specified pipeline name and pipeline execution
 * ID.
 */
public class PipelineExecutionNotFoundException private constructor(builder: Builder) : CodePipelineException(builder.message) {
    init {
        // Runs on every construction, including through copy, so every instance is classed as a
        // Client error.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): String = buildString {
        append("PipelineExecutionNotFoundException(")
        append("message=$message")
        append(")")
    }

    /**
     * Equality and the hash use only message, not the stack trace or metadata, so two exceptions
     * with the same text are equal.
     */
    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PipelineExecutionNotFoundException

        if (message != other.message) return false

        return true
    }

    /**
     * Returns a new exception with this one's message, possibly changed by the block. As a new
     * Throwable it records its own stack trace.
     */
    public fun copy(block: Builder.() -> Unit = {}): PipelineExecutionNotFoundException {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PipelineExecutionNotFoundException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * build reads this once and hands it to the CodePipelineException constructor, so later
         * builder changes don't affect a built exception.
         */
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PipelineExecutionNotFoundException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): PipelineExecutionNotFoundException = PipelineExecutionNotFoundException(this)

        /**
         * Hook for correcting erroneous input; nothing needs correcting here.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
