/*
 * Builds the HTTP request for DeleteDashboard under the RPC v2 CBOR protocol. serialize fixes the
 * method, path and content type, then hands the body to serializeDeleteDashboardOperationBody.
 * That function writes the request as a CBOR map shaped by OBJ_DESCRIPTOR. The descriptors are
 * file-private values that every call shares.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.DeleteDashboardRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class DeleteDashboardOperationSerializer : HttpSerializer.NonStreaming<DeleteDashboardRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteDashboardRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CloudTrail_20131101/operation/DeleteDashboard"
        builder.body = serializeDeleteDashboardOperationBody(context, input)
        // setMissing keeps any Content-Type already set on the builder and fills the header only
        // when it is absent.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}

private val DASHBOARDID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DashboardId"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteDashboardRequest"))
    field(DASHBOARDID_DESCRIPTOR)
}

internal fun serializeDeleteDashboardOperationBody(context: ExecutionContext, input: DeleteDashboardRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null dashboardId writes no field, so the body becomes an empty CBOR map rather than
        // one holding a null value.
        input.dashboardId?.let { field(DASHBOARDID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
