/*
 * Encodes a StartSyncExecutionRequest as the CBOR request body. A fresh CborSerializer is made per
 * call, the four optional string members are written as one struct, and toHttpBody turns the
 * result into the returned HttpBody; context is not read.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.StartSyncExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("input"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val STATEMACHINEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("stateMachineArn"))
private val TRACEHEADER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("traceHeader"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StartSyncExecutionRequest"))
    field(INPUT_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(STATEMACHINEARN_DESCRIPTOR)
    field(TRACEHEADER_DESCRIPTOR)
}

internal fun serializeStartSyncExecutionOperationBody(context: ExecutionContext, input: StartSyncExecutionRequest): HttpBody {
    val serializer = CborSerializer()
    // Fields are written in the order input, name, stateMachineArn, traceHeader, and a null member
    // adds no key: a request with only stateMachineArn set becomes a one-key map.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.input?.let { field(INPUT_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.stateMachineArn?.let { field(STATEMACHINEARN_DESCRIPTOR, it) }
        input.traceHeader?.let { field(TRACEHEADER_DESCRIPTOR, it) }
    }
    // toHttpBody is called after serializeStruct returns, so the struct is closed before the bytes
    // are taken.
    return serializer.toHttpBody()
}
