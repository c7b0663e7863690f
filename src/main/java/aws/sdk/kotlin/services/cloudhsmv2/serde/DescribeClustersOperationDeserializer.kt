/*
 * Turns a DescribeClusters HTTP response into a DescribeClustersResponse.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.DescribeClustersResponse
import aws.smithy.kotlin.runtime.http.isSuccess

class DescribeClustersOperationDeserializer : aws.smithy.kotlin.runtime.http.operation.HttpDeserializer.NonStreaming<DescribeClustersResponse> {
    override fun deserialize(context: aws.smithy.kotlin.runtime.operation.ExecutionContext, call: aws.smithy.kotlin.runtime.http.HttpCall, payload: ByteArray?): DescribeClustersResponse {
        // throwDescribeClustersError never returns, so the building below only runs on a success
        // status.
        if (!call.response.status.isSuccess()) {
            throwDescribeClustersError(context, call, payload)
        }

        val builder = DescribeClustersResponse.Builder()
        if (payload != null) {
            deserializeDescribeClustersOperationBody(builder, payload)
        }
        // This also runs when the payload is null and the builder is still empty.
        builder.correctErrors()
        return builder.build()
    }
}
