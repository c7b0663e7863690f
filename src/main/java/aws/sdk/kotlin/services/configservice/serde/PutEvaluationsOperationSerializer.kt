/*
 * Builds the PutEvaluations HTTP request: a POST to a fixed operation path whose body is the CBOR
 * encoding returned by serializePutEvaluationsOperationBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutEvaluationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutEvaluationsOperationSerializer : HttpSerializer.NonStreaming<PutEvaluationsRequest> {
    override fun serialize(context: ExecutionContext, input: PutEvaluationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/StarlingDoveService/operation/PutEvaluations"
            
        }
        builder.body = serializePutEvaluationsOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder; the header is set to
        // application/cbor only when it is absent.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
