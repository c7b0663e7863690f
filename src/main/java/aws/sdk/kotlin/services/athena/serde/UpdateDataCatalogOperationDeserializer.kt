/*
 * Reads the UpdateDataCatalog response. A non-success status is handed to
 * throwUpdateDataCatalogError, which always throws. A success returns a response built from an
 * empty builder, since no member is read from the payload.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.UpdateDataCatalogResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateDataCatalogOperationDeserializer : HttpDeserializer.NonStreaming<UpdateDataCatalogResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateDataCatalogResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwUpdateDataCatalogError(context, call, payload)
        }
        val builder = UpdateDataCatalogResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
