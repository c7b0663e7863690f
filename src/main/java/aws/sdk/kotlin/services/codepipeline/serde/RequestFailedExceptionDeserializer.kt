/*
 * Builds a RequestFailedException once throwUpdateActionTypeError has picked this class by error
 * code, so no HTTP status check happens here. A null payload skips
 * deserializeRequestFailedExceptionError, and the exception is built from an empty builder.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RequestFailedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RequestFailedExceptionDeserializer : HttpDeserializer.NonStreaming<RequestFailedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RequestFailedException {
        val builder = RequestFailedException.Builder()
        if (payload != null) {
            deserializeRequestFailedExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
