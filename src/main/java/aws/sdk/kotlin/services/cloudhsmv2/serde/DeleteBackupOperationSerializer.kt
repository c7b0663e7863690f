/*
 * Builds the DeleteBackup HTTP request: always a POST to a fixed operation path, with a CBOR body
 * from serializeDeleteBackupOperationBody.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.DeleteBackupRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteBackupOperationSerializer : HttpSerializer.NonStreaming<DeleteBackupRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteBackupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/BaldrApiService/operation/DeleteBackup"
        builder.body = serializeDeleteBackupOperationBody(context, input)
        // This is applied after the body is set and only when no Content-Type exists yet, so it
        // never overwrites a value already there.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
