/*
 * Builds the HTTP request for the SetKeepJobFlowAliveWhenNoSteps call in the RPC v2 CBOR style.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.SetKeepJobFlowAliveWhenNoStepsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class SetKeepJobFlowAliveWhenNoStepsOperationSerializer : HttpSerializer.NonStreaming<SetKeepJobFlowAliveWhenNoStepsRequest> {
    override fun serialize(context: ExecutionContext, input: SetKeepJobFlowAliveWhenNoStepsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The operation is chosen by this fixed path, not by query parameters or a header.
        builder.url.path.encoded = "/service/ElasticMapReduce/operation/SetKeepJobFlowAliveWhenNoSteps"
        // The request body comes from a separate body serializer, which receives the same context
        // and input.
        builder.body = serializeSetKeepJobFlowAliveWhenNoStepsOperationBody(context, input)
        // setMissing only fills in Content-Type when nothing has already set it, so a value set
        // earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
