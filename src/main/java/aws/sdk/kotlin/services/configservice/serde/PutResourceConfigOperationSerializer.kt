/*
 * Builds the HTTP request for PutResourceConfig as a POST to a fixed operation path. The CBOR body
 * comes from serializePutResourceConfigOperationBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutResourceConfigRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class PutResourceConfigOperationSerializer : HttpSerializer.NonStreaming<PutResourceConfigRequest> {
    override fun serialize(context: ExecutionContext, input: PutResourceConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                // The path is set as already encoded, so it is used exactly as written.
                path.encoded = "/service/StarlingDoveService/operation/PutResourceConfig"
            }
            body = serializePutResourceConfigOperationBody(context, input)
        }

        // setMissing leaves alone any Content-Type that has already been set on the builder, and
        // adds the CBOR type only when none exists.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
