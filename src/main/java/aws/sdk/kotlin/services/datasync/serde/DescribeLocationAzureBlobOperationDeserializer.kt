/*
 * Turns a DescribeLocationAzureBlob HTTP response into a response object. A non-success status
 * goes to throwDescribeLocationAzureBlobError, which always throws, so the builder below is only
 * filled for successful calls.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationAzureBlobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeLocationAzureBlobOperationDeserializer : HttpDeserializer.NonStreaming<DescribeLocationAzureBlobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeLocationAzureBlobResponse {

        if (!call.response.status.isSuccess()) {
            throwDescribeLocationAzureBlobError(context, call, payload)
        }

        val builder = DescribeLocationAzureBlobResponse.Builder()

        // With a null payload, no body is decoded and every field on the builder stays unset.
        payload?.let {
            deserializeDescribeLocationAzureBlobOperationBody(builder, it)
        }

        builder.correctErrors()

        return builder.build()
    }
}
