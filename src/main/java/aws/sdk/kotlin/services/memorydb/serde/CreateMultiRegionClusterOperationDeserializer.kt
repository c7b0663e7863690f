/*
 * Turns a CreateMultiRegionCluster HTTP response into its response object. A non-success status
 * goes to throwCreateMultiRegionClusterError, which always throws; otherwise any CBOR body fills a
 * builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.CreateMultiRegionClusterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateMultiRegionClusterOperationDeserializer : HttpDeserializer.NonStreaming<CreateMultiRegionClusterResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateMultiRegionClusterResponse {

        if (!call.response.status.isSuccess()) throwCreateMultiRegionClusterError(context, call, payload)


        val builder = CreateMultiRegionClusterResponse.Builder()
        // With no payload, the built response has no multi-region cluster set.
        if (payload != null) deserializeCreateMultiRegionClusterOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
