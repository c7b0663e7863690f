/*
 * Turns an ImportKeyMaterial HTTP reply into a response object: a failing status goes to
 * throwImportKeyMaterialError, and a success fills a builder from the CBOR body.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.ImportKeyMaterialResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ImportKeyMaterialOperationDeserializer : HttpDeserializer.NonStreaming<ImportKeyMaterialResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ImportKeyMaterialResponse {
        // throwImportKeyMaterialError returns Nothing, so a non-success status never reaches the
        // builder.
        if (!call.response.status.isSuccess()) throwImportKeyMaterialError(context, call, payload)

        val builder = ImportKeyMaterialResponse.Builder()
        // A null payload leaves every response field unset before correctErrors and build run.
        if (payload != null) {
            deserializeImportKeyMaterialOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
