/*
 * Encodes a ModifyInstanceFleetRequest into a CBOR request body. The cluster id is written as a
 * string, and the instance fleet as a nested struct whose contents come from a separate document
 * serializer.
 */
@file:JvmName("ModifyInstanceFleetOperationSerializerKt")

package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ModifyInstanceFleetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterId"))
/**
 * Struct kind tells the serializer that this field's value is written as a nested CBOR map, not a
 * scalar.
 */
private val INSTANCEFLEET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("InstanceFleet"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("ModifyInstanceFleetRequest"))
    field(CLUSTERID_DESCRIPTOR)
    field(INSTANCEFLEET_DESCRIPTOR)
}

internal fun serializeModifyInstanceFleetOperationBody(context: ExecutionContext, input: ModifyInstanceFleetRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.clusterId?.let {field(CLUSTERID_DESCRIPTOR, it) }
        // The function reference serializes the nested InstanceFleetModifyConfig inside this
        // field, and a null fleet omits the field.
        input.instanceFleet?.let { field(INSTANCEFLEET_DESCRIPTOR, it, ::serializeInstanceFleetModifyConfigDocument) }
    }

    return serializer.toHttpBody()
}
