/*
 * Encodes an UpdateDashboardRequest as a CBOR HTTP request body. Module-level field descriptors
 * name each member, and the object descriptor groups them under the request's serial name. The
 * single function walks the request's properties and writes each non-null one through those
 * descriptors inside one struct. It then turns the serializer's bytes into an HttpBody. Schedule
 * and widget values are handed to their own document serializers.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.UpdateDashboardRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

internal class UpdateDashboardOperationSerializer : HttpSerializer.NonStreaming<UpdateDashboardRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateDashboardRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CloudTrail_20131101/operation/UpdateDashboard"
        builder.body = serializeUpdateDashboardOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val DASHBOARDID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DashboardId"))
private val REFRESHSCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RefreshSchedule"))
private val TERMINATIONPROTECTIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("TerminationProtectionEnabled"))
private val WIDGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Widgets"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateDashboardRequest"))
    field(DASHBOARDID_DESCRIPTOR)
    field(REFRESHSCHEDULE_DESCRIPTOR)
    field(TERMINATIONPROTECTIONENABLED_DESCRIPTOR)
    field(WIDGETS_DESCRIPTOR)
}

internal fun serializeUpdateDashboardOperationBody(context: ExecutionContext, input: UpdateDashboardRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped, not written as a CBOR null, so an unset member never appears
        // in the body.
        input.dashboardId?.let { field(DASHBOARDID_DESCRIPTOR, it) }
        input.refreshSchedule?.let { field(REFRESHSCHEDULE_DESCRIPTOR, it, ::serializeRefreshScheduleDocument) }
        input.terminationProtectionEnabled?.let { field(TERMINATIONPROTECTIONENABLED_DESCRIPTOR, it) }
        // A null widget list writes no Widgets key, while an empty list still writes the key with
        // zero elements.
        if (input.widgets != null) {
            listField(WIDGETS_DESCRIPTOR) {
                for (el0 in input.widgets) {
                    // Each widget is wrapped so serializeRequestWidgetDocument writes it, keeping
                    // the list's order.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeRequestWidgetDocument))
                }
            }
        }
    }
    // This runs only after serializeStruct returns, so the body holds the whole struct.
    return serializer.toHttpBody()
}
