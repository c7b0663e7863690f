/*
 * Turns a GetDataCatalog reply into its response: a failed status goes to throwGetDataCatalogError,
 * and a body fills the builder through deserializeGetDataCatalogOperationBody.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.GetDataCatalogResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetDataCatalogOperationDeserializer : HttpDeserializer.NonStreaming<GetDataCatalogResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDataCatalogResponse {
        if (!call.response.status.isSuccess()) throwGetDataCatalogError(context, call, payload)
        val builder = GetDataCatalogResponse.Builder()
        if (payload != null) deserializeGetDataCatalogOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
