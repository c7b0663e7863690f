/*
 * Stand-in for the runtime library that the generated clients import (its core package): the DSL
 * and API markers, attribute collections, and the base exception with its error metadata. Written
 * from the project's callers; see README.md, "stubs/".
 */
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.collections.AttributeKey
import aws.smithy.kotlin.runtime.collections.MutableAttributes
import aws.smithy.kotlin.runtime.collections.mutableAttributes

/** Marks the builders of model types, so nested builder blocks don't leak their receivers. */
@DslMarker
public annotation class SdkDsl

/** Marks members meant only for generated code. */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
public annotation class InternalApi

/** Marks members whose shape may still change. */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
public annotation class ExperimentalApi

/** Facts about an error that are not part of its message: error code, request id, fault side. */
public open class ErrorMetadata {
    public val attributes: MutableAttributes = mutableAttributes()

    public companion object {
        public val Retryable: AttributeKey<Boolean> = AttributeKey("Retryable")
    }
}

/** Error metadata of a reply from a service. */
public open class ServiceErrorMetadata : ErrorMetadata() {
    public val errorCode: String? get() = attributes.getOrNull(ErrorCode)
    public val errorMessage: String? get() = attributes.getOrNull(ErrorMessage)
    public val requestId: String? get() = attributes.getOrNull(RequestId)
    public val errorType: ServiceException.ErrorType get() = attributes.getOrNull(ErrorType) ?: ServiceException.ErrorType.Unknown

    public companion object {
        public val ErrorCode: AttributeKey<String> = AttributeKey("ErrorCode")
        public val ErrorMessage: AttributeKey<String> = AttributeKey("ErrorMessage")
        public val RequestId: AttributeKey<String> = AttributeKey("RequestId")
        public val ErrorType: AttributeKey<ServiceException.ErrorType> = AttributeKey("ErrorType")
        public val ProtocolResponse: AttributeKey<Any> = AttributeKey("ProtocolResponse")
    }
}

/** Base of every error that a client raises. */
public open class SdkBaseException : RuntimeException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
    public constructor(cause: Throwable?) : super(cause)

    public open val sdkErrorMetadata: ErrorMetadata = ErrorMetadata()
}

/** An error that the service answered with; each service's base exception extends it. */
public open class ServiceException : SdkBaseException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
    public constructor(cause: Throwable?) : super(cause)

    /** Which side of the call was at fault. */
    public enum class ErrorType { Client, Server, Unknown }

    override val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()

    /** The service's message when the exception has none of its own. */
    override val message: String?
        get() = super.message ?: sdkErrorMetadata.errorMessage
}
