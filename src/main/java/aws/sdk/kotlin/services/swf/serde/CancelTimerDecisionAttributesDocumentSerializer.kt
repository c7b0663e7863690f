/*
 * Writes a CancelTimerDecisionAttributes as a CBOR map whose single entry is keyed timerId, with
 * OBJ_DESCRIPTOR naming the struct and its field.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.CancelTimerDecisionAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val TIMERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("timerId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CancelTimerDecisionAttributes"))
    field(TIMERID_DESCRIPTOR)
}

public fun serializeCancelTimerDecisionAttributesDocument(serializer: Serializer, input: CancelTimerDecisionAttributes) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The timerId is written with no null check, so this key is always present in the output
        // map.
        field(TIMERID_DESCRIPTOR, input.timerId)
    }
}
