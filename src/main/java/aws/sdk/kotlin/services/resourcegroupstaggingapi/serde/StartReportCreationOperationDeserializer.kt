/*
 * Turns the HTTP result of a StartReportCreation call into a response object. A non-success status
 * is handed to throwStartReportCreationError, which never returns. Otherwise an empty
 * StartReportCreationResponse is built.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.StartReportCreationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartReportCreationOperationDeserializer : HttpDeserializer.NonStreaming<StartReportCreationResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): StartReportCreationResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwStartReportCreationError(context, call, payload)
        }

        // The success payload is never read here, so no response field is set from the body.
        val builder = StartReportCreationResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
