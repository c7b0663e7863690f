/*
 * Converts the HTTP call of CreateLocationS3 into a response. A non-success status is routed to
 * throwCreateLocationS3Error first; otherwise any payload is parsed into a fresh Builder, which
 * then goes through correctErrors and build.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationS3Response
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateLocationS3OperationDeserializer : HttpDeserializer.NonStreaming<CreateLocationS3Response> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateLocationS3Response {
        if (!call.response.status.isSuccess()) throwCreateLocationS3Error(context, call, payload)
        val builder = CreateLocationS3Response.Builder()
        if (payload != null) deserializeCreateLocationS3OperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
