/*
 * Builds the HTTP request for DeleteSecurityConfiguration: a POST to a fixed operation path, with
 * a CBOR body taken from serializeDeleteSecurityConfigurationOperationBody.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.DeleteSecurityConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteSecurityConfigurationOperationSerializer : HttpSerializer.NonStreaming<DeleteSecurityConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteSecurityConfigurationRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            // The path is assigned in already-encoded form, so it is used as written without
            // further escaping.
            path.encoded = "/service/ElasticMapReduce/operation/DeleteSecurityConfiguration"
        }
        body = serializeDeleteSecurityConfigurationOperationBody(context, input)
        // setMissing adds the CBOR Content-Type only when that header is not already present on
        // the builder.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
