/*
 * Encodes a SetVisibleToAllUsersRequest as a CBOR map for the request body, using the descriptors
 * below to name each key. Everything is written inside serializeStruct, and only then is the
 * serializer converted to an HttpBody.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.SetVisibleToAllUsersRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSetVisibleToAllUsersOperationBody(context: ExecutionContext, input: SetVisibleToAllUsersRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null jobFlowIds list is left out entirely, while an empty list is still written as an
        // empty CBOR array.
        if (input.jobFlowIds != null) {
            listField(JOBFLOWIDS_DESCRIPTOR) {
                for (el0 in input.jobFlowIds) {
                    serializeString(el0)
                }
            }
        }
        // visibleToAllUsers is written only when set, so false is sent but null leaves the key
        // out.
        input.visibleToAllUsers?.let { field(VISIBLETOALLUSERS_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}

private val JOBFLOWIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("JobFlowIds"))

private val VISIBLETOALLUSERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("VisibleToAllUsers"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SetVisibleToAllUsersRequest"))
    field(JOBFLOWIDS_DESCRIPTOR)
    field(VISIBLETOALLUSERS_DESCRIPTOR)
}
