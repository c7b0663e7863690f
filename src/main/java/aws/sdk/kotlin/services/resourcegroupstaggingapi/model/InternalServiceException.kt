/*
 * Models an error that carries only a message and is always classed as a server error. Callers
 * create it through the companion invoke, or through copy, which seeds a Builder from an existing
 * instance. Each of these runs a block on the Builder and then calls build. The init block runs on
 * every construction path, so the classification is always present. Equality and hashing look only
 * at the message.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * <p>This error indicates that the service encountered an internal error.</p>
 */
public class InternalServiceException private constructor(builder: Builder) : ResourceGroupsTaggingException(builder.message) {
    /**
     * Setting the attribute here rather than in invoke means instances made by copy are also
     * classed as Server errors before any caller sees them.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InternalServiceException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InternalServiceException(")
        append("message=${message}")
        append(")")
    }

    override fun hashCode(): Int {
        // A null message hashes to 0, which agrees with equals, where two null messages count as
        // equal.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InternalServiceException

        if (message != other.message) return false

        return true
    }

    @Suppress("UNUSED_VARIABLE")
    public inline fun copy(block: Builder.() -> Unit = {}): InternalServiceException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        @Suppress("KotlinRedundantDiagnosticSuppress")
        internal constructor()

        @PublishedApi
        internal constructor(x: InternalServiceException) : this() {
            this.message = x.message
        }

        @PublishedApi
        @Suppress("KotlinRedundantDiagnosticSuppress")
        internal fun build(): InternalServiceException = InternalServiceException(this)

        internal fun correctErrors(): Builder = apply { }
    }
}
