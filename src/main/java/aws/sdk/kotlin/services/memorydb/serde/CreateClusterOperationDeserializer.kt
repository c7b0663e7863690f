/*
 * Turns a CreateCluster HTTP response into a CreateClusterResponse. A non-success status goes to
 * throwCreateClusterError, which always throws; otherwise any CBOR body fills a builder that is
 * then corrected and built.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.CreateClusterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateClusterOperationDeserializer : HttpDeserializer.NonStreaming<CreateClusterResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateClusterResponse {

        if (!call.response.status.isSuccess()) throwCreateClusterError(context, call, payload)


        val builder = CreateClusterResponse.Builder()
        // A null payload leaves every response field unset rather than failing.
        if (payload != null) deserializeCreateClusterOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
