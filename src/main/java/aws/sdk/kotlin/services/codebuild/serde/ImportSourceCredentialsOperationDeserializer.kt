/*
 * Turns the HTTP result of the import-source-credentials call into a response or a thrown error.
 * throwImportSourceCredentialsError returns Nothing, so the builder lines run only for a success
 * status, and a null body gives a response with no fields read.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ImportSourceCredentialsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ImportSourceCredentialsOperationDeserializer : HttpDeserializer.NonStreaming<ImportSourceCredentialsResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ImportSourceCredentialsResponse {
        if (!call.response.status.isSuccess()) throwImportSourceCredentialsError(context, call, payload)
        val builder = ImportSourceCredentialsResponse.Builder()
        if (payload != null) {
            deserializeImportSourceCredentialsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
