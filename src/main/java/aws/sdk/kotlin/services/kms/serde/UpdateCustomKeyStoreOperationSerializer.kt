/*
 * Builds the HTTP request for UpdateCustomKeyStore: a POST to the operation's fixed path whose
 * body comes from serializeUpdateCustomKeyStoreOperationBody, marked as CBOR.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.UpdateCustomKeyStoreRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateCustomKeyStoreOperationSerializer : HttpSerializer.NonStreaming<UpdateCustomKeyStoreRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateCustomKeyStoreRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/service/TrentService/operation/UpdateCustomKeyStore"
        body = serializeUpdateCustomKeyStoreOperationBody(context, input)
        // Content-Type is added only when the builder does not already have one, so a header set
        // earlier is kept.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
