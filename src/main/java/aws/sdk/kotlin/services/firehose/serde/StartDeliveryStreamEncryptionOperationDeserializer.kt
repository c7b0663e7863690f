/*
 * Turns the HTTP reply of the StartDeliveryStreamEncryption call into its response object and
 * sends any non-success status to the error path.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.StartDeliveryStreamEncryptionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class StartDeliveryStreamEncryptionOperationDeserializer : HttpDeserializer.NonStreaming<StartDeliveryStreamEncryptionResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartDeliveryStreamEncryptionResponse {
        // The error function returns Nothing, so reaching the builder means the status was a
        // success. On that path the payload is never read into the response.
        if (!call.response.status.isSuccess()) throwStartDeliveryStreamEncryptionError(context, call, payload)
        val builder = StartDeliveryStreamEncryptionResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
