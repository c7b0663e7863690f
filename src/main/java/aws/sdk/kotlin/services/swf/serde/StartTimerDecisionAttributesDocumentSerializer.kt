/*
 * Writes a StartTimerDecisionAttributes value as a CBOR map through a Serializer, with
 * OBJ_DESCRIPTOR naming the map and its three keys.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.StartTimerDecisionAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val CONTROL_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("control"))

private val STARTTOFIRETIMEOUT_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String,
        CborSerialName("startToFireTimeout"))

private val TIMERID_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("timerId"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("StartTimerDecisionAttributes"))
    field(CONTROL_DESCRIPTOR)
    field(STARTTOFIRETIMEOUT_DESCRIPTOR)
    field(TIMERID_DESCRIPTOR)
}

public fun serializeStartTimerDecisionAttributesDocument(serializer: Serializer, input: StartTimerDecisionAttributes) {
    // timerId and startToFireTimeout are always written, while control is written only when it is
    // non-null, so a value without control produces a two-entry map. Fields are written in the
    // order timerId, control, startToFireTimeout, not in the order they were registered.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        field(TIMERID_DESCRIPTOR, input.timerId)
        input.control?.let { field(CONTROL_DESCRIPTOR, it) }
        field(STARTTOFIRETIMEOUT_DESCRIPTOR, input.startToFireTimeout)
    }.endStruct()
}
