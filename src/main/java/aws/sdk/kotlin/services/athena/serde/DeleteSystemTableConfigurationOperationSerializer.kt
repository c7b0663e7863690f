/*
 * Builds the HTTP request for a system-table-configuration delete as a POST with a CBOR body to a
 * fixed operation path.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.DeleteSystemTableConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteSystemTableConfigurationOperationSerializer : HttpSerializer.NonStreaming<DeleteSystemTableConfigurationRequest> {
	override fun serialize(context: ExecutionContext, input: DeleteSystemTableConfigurationRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        // The operation is identified only by this path; nothing in the body or headers names it.
        url.path.encoded = "/service/AmazonAthena/operation/DeleteSystemTableConfiguration"
        body = serializeDeleteSystemTableConfigurationOperationBody(context, input)
        // Content-Type is set only if missing, so a value already on the builder takes precedence
        // over application/cbor.
        headers.setMissing("Content-Type", "application/cbor")
	}
}
