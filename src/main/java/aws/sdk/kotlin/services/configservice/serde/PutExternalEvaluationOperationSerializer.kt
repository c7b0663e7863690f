/*
 * Builds the PutExternalEvaluation HTTP request: a POST to a fixed operation path, with the body
 * from serializePutExternalEvaluationOperationBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutExternalEvaluationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutExternalEvaluationOperationSerializer : HttpSerializer.NonStreaming<PutExternalEvaluationRequest> {
    override fun serialize(context: ExecutionContext, input: PutExternalEvaluationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/StarlingDoveService/operation/PutExternalEvaluation"
            
        }
        builder.body = serializePutExternalEvaluationOperationBody(context, input)
        // Only an absent Content-Type is filled in with application/cbor; a value already set on
        // the builder is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
