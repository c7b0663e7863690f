/*
 * Reads a DescribeCollection response. An error status becomes a thrown exception, and a success
 * body is decoded into a DescribeCollectionResponse.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DescribeCollectionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeCollectionOperationDeserializer : HttpDeserializer.NonStreaming<DescribeCollectionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeCollectionResponse {
        // throwDescribeCollectionError returns Nothing, so the lines below run only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwDescribeCollectionError(context, call, payload)
        val builder = DescribeCollectionResponse.Builder()
        // A success with no payload yields a response built from an empty builder.
        if (payload != null)
            deserializeDescribeCollectionOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
