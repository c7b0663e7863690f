/*
 * Defines a client-side CodePipeline error that carries only a message and is built through a DSL
 * builder. The companion invoke and copy both fill a Builder, whose build passes the message to
 * the CodePipelineException constructor. The init block then tags the error metadata as a client
 * error. Equality and hashing depend only on the runtime class and the message.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

import kotlin.PublishedApi

/**
 * The size of one or more of the output variables exceeds the limit.
 */
public class OutputVariablesSizeExceededException private constructor(builder: Builder) :
    CodePipelineException(builder.message) {

    /**
     * Runs after the superclass constructor has set up sdkErrorMetadata, and classifies every
     * instance as a client error.
     */
    init {
        this.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): OutputVariablesSizeExceededException =
            Builder().apply(block).build()
    }

    /**
     * The builder starts with this exception's message, so a block that sets nothing builds an
     * exception equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): OutputVariablesSizeExceededException {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    override fun toString(): String = buildString {
        append("OutputVariablesSizeExceededException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // A null message hashes to 0 through Kotlin's nullable hashCode, which matches equals
        // treating two null messages as equal.
        return message.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OutputVariablesSizeExceededException

        if (message != other.message) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OutputVariablesSizeExceededException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): OutputVariablesSizeExceededException = OutputVariablesSizeExceededException(this)

        /**
         * There are no required fields to default, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
