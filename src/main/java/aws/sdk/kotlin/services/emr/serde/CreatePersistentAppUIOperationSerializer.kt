/*
 * Builds the HTTP POST for CreatePersistentAppUI: a fixed operation path plus a CBOR body produced
 * by serializeCreatePersistentAppUIOperationBody, returned as a builder for later request stages.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.CreatePersistentAppUiRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreatePersistentAppUIOperationSerializer : HttpSerializer.NonStreaming<CreatePersistentAppUiRequest> {

    override fun serialize(
        context: ExecutionContext,
        input: CreatePersistentAppUiRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/ElasticMapReduce/operation/CreatePersistentAppUI"

        builder.body = serializeCreatePersistentAppUIOperationBody(context, input)
        // setMissing adds the CBOR content type only when no Content-Type header is present, so it
        // never overwrites one that is already set.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
