/*
 * Models an error that carries only a message and is always classed as a client error. Callers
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
 * <p>This error indicates that a request parameter is not valid.</p>
 */
public class InvalidParameterException private constructor(builder: Builder) : ResourceGroupsTaggingException(builder.message) {
    init {
        // Setting the attribute in init means instances made by copy are also classed as Client
        // errors, not just those made by invoke.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InvalidParameterException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InvalidParameterException(")
        append("message=${message}")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InvalidParameterException

        // Only the message is compared, and the error metadata attributes are ignored, so two
        // instances with equal messages are equal.
        if (message != other.message) return false

        return true
    }

    @Suppress("UNUSED_VARIABLE")
    public inline fun copy(block: Builder.() -> Unit = {}): InvalidParameterException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        @Suppress("KotlinRedundantDiagnosticSuppress")
        internal constructor()

        @PublishedApi
        internal constructor(x: InvalidParameterException) : this() {
            this.message = x.message
        }

        @PublishedApi
        @Suppress("KotlinRedundantDiagnosticSuppress")
        internal fun build(): InvalidParameterException = InvalidParameterException(this)

        internal fun correctErrors(): Builder = apply { }
    }
}
