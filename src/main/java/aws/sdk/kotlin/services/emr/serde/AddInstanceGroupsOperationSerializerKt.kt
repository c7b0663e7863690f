/*
 * Encodes an AddInstanceGroupsRequest as a CBOR struct for the HTTP body, with the descriptors
 * below fixing each field's wire name and kind.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.AddInstanceGroupsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val INSTANCEGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("InstanceGroups"))
private val JOBFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobFlowId"))
/**
 * The object descriptor lists the struct's fields; the same field descriptors are reused by the
 * write calls below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AddInstanceGroupsRequest"))
    field(INSTANCEGROUPS_DESCRIPTOR)
    field(JOBFLOWID_DESCRIPTOR)
}

internal fun serializeAddInstanceGroupsOperationBody(context: ExecutionContext, input: AddInstanceGroupsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each instance group is written through serializeInstanceGroupConfigDocument; a null list
        // omits the field, while an empty list is still written as a zero-length list.
        input.instanceGroups?.let { listField(INSTANCEGROUPS_DESCRIPTOR) { for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeInstanceGroupConfigDocument)) } }
        input.jobFlowId?.let { field(JOBFLOWID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
