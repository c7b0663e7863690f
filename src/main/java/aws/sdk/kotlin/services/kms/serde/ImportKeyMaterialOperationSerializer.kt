/*
 * Builds the HTTP request for ImportKeyMaterial: a POST to a fixed operation path, whose body is
 * the CBOR-encoded request produced by serializeImportKeyMaterialOperationBody.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.ImportKeyMaterialRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ImportKeyMaterialOperationSerializer: HttpSerializer.NonStreaming<ImportKeyMaterialRequest> {
    override fun serialize(context: ExecutionContext, input: ImportKeyMaterialRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/TrentService/operation/ImportKeyMaterial"
        builder.body = serializeImportKeyMaterialOperationBody(context, input)
        // setMissing keeps a Content-Type that is already present and adds application/cbor only
        // when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
