/*
 * Builds the HTTP request for PutProjectPolicy as a POST to a fixed operation path, with a body
 * that holds the CBOR encoding from serializePutProjectPolicyOperationBody.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.PutProjectPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutProjectPolicyOperationSerializer : HttpSerializer.NonStreaming<PutProjectPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: PutProjectPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/RekognitionService/operation/PutProjectPolicy"
        builder.body = serializePutProjectPolicyOperationBody(context, input)
        // Content-Type declares CBOR to match the body encoding produced by the companion
        // serializer.
        builder.headers.setMissing("Content-Type", "application/cbor")
        
        return builder
    }
}
