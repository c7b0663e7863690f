/*
 * Encodes a StartDashboardRefreshRequest into a CBOR HTTP body, writing DashboardId and
 * QueryParameterValues under the key names given by the descriptors.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.StartDashboardRefreshRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DASHBOARDID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DashboardId"))
private val QUERYPARAMETERVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("QueryParameterValues"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("StartDashboardRefreshRequest"))
    field(DASHBOARDID_DESCRIPTOR)
    field(QUERYPARAMETERVALUES_DESCRIPTOR)
}

internal fun serializeStartDashboardRefreshOperationBody(context: ExecutionContext, input: StartDashboardRefreshRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null DashboardId is left out entirely rather than written as a null value.
        input.dashboardId?.let { field(DASHBOARDID_DESCRIPTOR, it) }
        // The map is written only when it is present. An empty map still produces a
        // QueryParameterValues field: for example, {} gives a map field with zero entries.
        if (input.queryParameterValues != null) {
            mapField(QUERYPARAMETERVALUES_DESCRIPTOR) {
                input.queryParameterValues!!.forEach { (key, value) ->
                    entry(key, value)
                }
            }
        }
    }
    // Called after the struct is closed, so the body holds the complete encoded object.
    return serializer.toHttpBody()
}
