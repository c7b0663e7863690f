/*
 * Builds the HTTP request for the ListKeyRotations call. It is a POST to a fixed operation path,
 * and its body is the CBOR map returned by serializeListKeyRotationsOperationBody.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.ListKeyRotationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListKeyRotationsOperationSerializer : HttpSerializer.NonStreaming<ListKeyRotationsRequest> {
    override fun serialize(context: ExecutionContext, input: ListKeyRotationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/TrentService/operation/ListKeyRotations"
        builder.body = serializeListKeyRotationsOperationBody(context, input)
        // setMissing adds the header only when none is present, so a Content-Type already on the
        // builder is kept as it is.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
