package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationEfsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateLocationEfsOperationDeserializer : HttpDeserializer.NonStreaming<CreateLocationEfsResponse> {
        override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateLocationEfsResponse {
            // A non-success status goes to the error handler before any body parsing.
            if(!call.response.status.isSuccess()) throwCreateLocationEfsError(context, call, payload)
            val builder = CreateLocationEfsResponse.Builder()
            // A null payload still yields a response, built from the builder's defaults after
            // correctErrors.
            if(payload != null) {
            deserializeCreateLocationEfsOperationBody(builder, payload)
            }
            builder.correctErrors()
            return builder.build()
        }
    }
