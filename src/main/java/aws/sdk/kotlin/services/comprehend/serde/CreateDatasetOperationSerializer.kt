/*
 * Builds the HTTP request for CreateDataset. The request is a POST to a fixed operation path, with
 * a CBOR body produced by serializeCreateDatasetOperationBody.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.CreateDatasetRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateDatasetOperationSerializer : HttpSerializer.NonStreaming<CreateDatasetRequest> {
    override fun serialize(context: ExecutionContext, input: CreateDatasetRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path.encoded = "/service/Comprehend_20171127/operation/CreateDataset"
        }

        body = serializeCreateDatasetOperationBody(context, input)
        // setMissing keeps a Content-Type that is already on the builder and only adds
        // application/cbor when none is there.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
