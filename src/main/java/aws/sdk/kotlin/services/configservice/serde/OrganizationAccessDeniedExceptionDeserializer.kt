/*
 * Produces an OrganizationAccessDeniedException from an HTTP error response by parsing a present
 * body with the CBOR reader, then building.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.OrganizationAccessDeniedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class OrganizationAccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<OrganizationAccessDeniedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): OrganizationAccessDeniedException {
        call.response
        val builder = OrganizationAccessDeniedException.Builder()
        // The body is optional: when it is null no parsing happens, and the exception is built
        // with an unset message.
        payload?.let {
            deserializeOrganizationAccessDeniedExceptionError(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
