/*
 * Turns the HTTP response of a CreateDataCatalog call into a CreateDataCatalogResponse, or throws.
 * A non-success status goes to throwCreateDataCatalogError, which returns Nothing and so always
 * throws. Otherwise the CBOR body, if there is one, fills a builder that is then built.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.CreateDataCatalogResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateDataCatalogOperationDeserializer : HttpDeserializer.NonStreaming<CreateDataCatalogResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateDataCatalogResponse {
        if (!call.response.status.isSuccess()) throwCreateDataCatalogError(context, call, payload)

        val builder = CreateDataCatalogResponse.Builder()
        // A null payload skips body parsing, so the builder keeps its defaults. correctErrors and
        // build still run in that case.
        payload?.let { deserializeCreateDataCatalogOperationBody(builder, it) }

        builder.correctErrors()

        return builder.build()
    }
}
