/*
 * Encodes a CancelStepsRequest into a CBOR HTTP body holding the cluster id and the list of step
 * ids, leaving out any field that is null.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.CancelStepsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterId"))
/**
 * StepIds is declared as a list, matching the listField call below.
 */
private val STEPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("StepIds"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CancelStepsRequest"))
    field(CLUSTERID_DESCRIPTOR)
    field(STEPIDS_DESCRIPTOR)
}

internal fun serializeCancelStepsOperationBody(context: ExecutionContext, input: CancelStepsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.clusterId?.let { field(CLUSTERID_DESCRIPTOR, it) }
        // Step ids are written as plain strings in list order; an empty list is still sent as a
        // zero-length list, unlike a null one, which is omitted.
        input.stepIds?.let { listField(STEPIDS_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
    }
    return serializer.toHttpBody()
}
