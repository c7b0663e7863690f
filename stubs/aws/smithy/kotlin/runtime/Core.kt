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

/** Facts about an error reply that are not part of the exception's message: code, fault side. */
public class ServiceErrorMetadata {
    public val attributes: MutableAttributes = mutableAttributes()
    public val errorCode: String? get() = attributes.getOrNull(ErrorCode)
    public val errorMessage: String? get() = attributes.getOrNull(ErrorMessage)
    public val errorType: ServiceException.ErrorType get() = attributes.getOrNull(ErrorType) ?: ServiceException.ErrorType.Unknown

    public companion object {
        public val ErrorCode: AttributeKey<String> = AttributeKey("ErrorCode")
        public val ErrorMessage: AttributeKey<String> = AttributeKey("ErrorMessage")
        public val ErrorType: AttributeKey<ServiceException.ErrorType> = AttributeKey("ErrorType")
        public val ProtocolResponse: AttributeKey<Any> = AttributeKey("ProtocolResponse")
    }
}

/** An error that the service answered with; each service's base exception extends it. */
public open class ServiceException : RuntimeException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
    public constructor(cause: Throwable?) : super(cause)

    /** Which side of the call was at fault. */
    public enum class ErrorType { Client, Server, Unknown }

    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()

    /** The service's message when the exception has none of its own. */
    override val message: String?
        get() = super.message ?: sdkErrorMetadata.errorMessage
}
