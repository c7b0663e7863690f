/*
 * Builds the HTTP POST request for ListInstances with a CBOR body.
 * ListInstancesOperationSerializer sets the method, path and content type, and hands the body to
 * serializeListInstancesOperationBody. That function opens one struct from the descriptors, writes
 * each set field in descriptor order and closes it. Enum fields and the items of enum lists are
 * sent as their string values.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

public class ListInstancesOperationSerializer : aws.smithy.kotlin.runtime.http.operation.HttpSerializer.NonStreaming<aws.sdk.kotlin.services.emr.model.ListInstancesRequest> {
    override fun serialize(context: aws.smithy.kotlin.runtime.operation.ExecutionContext, input: aws.sdk.kotlin.services.emr.model.ListInstancesRequest): aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder = aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder().apply {
        method = aws.smithy.kotlin.runtime.http.HttpMethod.POST
        // The path is fixed and names the service and operation; it carries no request data.
        url.path.encoded = "/service/ElasticMapReduce/operation/ListInstances"
        body = serializeListInstancesOperationBody(context, input)
        // setMissing leaves a Content-Type already on the builder unchanged and adds this one only
        // when none is present.
        headers.setMissing("Content-Type", "application/cbor")
    }
}

private val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterId"))
private val INSTANCEFLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InstanceFleetId"))
private val INSTANCEFLEETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("InstanceFleetType"))
private val INSTANCEGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InstanceGroupId"))
private val INSTANCEGROUPTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("InstanceGroupTypes"))
private val INSTANCESTATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("InstanceStates"))
private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Marker"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListInstancesRequest"))
    field(CLUSTERID_DESCRIPTOR)
    field(INSTANCEFLEETID_DESCRIPTOR)
    field(INSTANCEFLEETTYPE_DESCRIPTOR)
    field(INSTANCEGROUPID_DESCRIPTOR)
    field(INSTANCEGROUPTYPES_DESCRIPTOR)
    field(INSTANCESTATES_DESCRIPTOR)
    field(MARKER_DESCRIPTOR)
}

internal fun serializeListInstancesOperationBody(context: aws.smithy.kotlin.runtime.operation.ExecutionContext, input: aws.sdk.kotlin.services.emr.model.ListInstancesRequest): aws.smithy.kotlin.runtime.http.HttpBody {
    val serializer = CborSerializer()
    val root = serializer.beginStruct(OBJ_DESCRIPTOR)

    input.clusterId?.let { root.field(CLUSTERID_DESCRIPTOR, it) }
    input.instanceFleetId?.let { root.field(INSTANCEFLEETID_DESCRIPTOR, it) }
    // The enum goes on the wire as its string value, not as an ordinal or a Kotlin constant name.
    input.instanceFleetType?.let { root.field(INSTANCEFLEETTYPE_DESCRIPTOR, it.value) }
    input.instanceGroupId?.let { root.field(INSTANCEGROUPID_DESCRIPTOR, it) }
    // A null list omits the key entirely, while an empty list still writes the key with zero
    // elements, so the two cases stay distinct in the body.
    input.instanceGroupTypes?.let { list ->
        root.listField(INSTANCEGROUPTYPES_DESCRIPTOR) {
            for (el0 in list) {
                serializeString(el0.value)
            }
        }
    }
    input.instanceStates?.let { list ->
        root.listField(INSTANCESTATES_DESCRIPTOR) {
            for (el0 in list) {
                serializeString(el0.value)
            }
        }
    }
    input.marker?.let { root.field(MARKER_DESCRIPTOR, it) }

    // endStruct must run before toHttpBody so that the map is closed; the body then holds exactly
    // the fields written above.
    root.endStruct()
    return serializer.toHttpBody()
}
