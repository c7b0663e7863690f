/*
 * Builds the outgoing HTTP request for the import-source-credentials call: a POST to a fixed
 * operation path with a CBOR body from serializeImportSourceCredentialsOperationBody.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ImportSourceCredentialsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ImportSourceCredentialsOperationSerializer : HttpSerializer.NonStreaming<ImportSourceCredentialsRequest> {
    public override fun serialize(context: ExecutionContext, input: ImportSourceCredentialsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodeBuild_20161006/operation/ImportSourceCredentials"
        builder.body = serializeImportSourceCredentialsOperationBody(context, input)
        // setMissing sets the header only when it is absent, so a Content-Type value already on
        // the builder is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
