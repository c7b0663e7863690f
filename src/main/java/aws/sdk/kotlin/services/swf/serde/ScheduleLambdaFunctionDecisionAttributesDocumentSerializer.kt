/*
 * Writes a ScheduleLambdaFunctionDecisionAttributes value as a struct through the given
 * Serializer, with field names carried by CborSerialName traits. The private descriptors fix each
 * field's wire name and kind, and the object descriptor groups them. The single public function
 * then emits the fields in a fixed order.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ScheduleLambdaFunctionDecisionAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * All five fields are strings on the wire, including startToCloseTimeout.
 */
private val CONTROL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("control"))
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("id"))
private val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("input"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val STARTTOCLOSETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("startToCloseTimeout"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ScheduleLambdaFunctionDecisionAttributes"))
    field(CONTROL_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(INPUT_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(STARTTOCLOSETIMEOUT_DESCRIPTOR)
}

public fun serializeScheduleLambdaFunctionDecisionAttributesDocument(serializer: Serializer, input: ScheduleLambdaFunctionDecisionAttributes) {
    // id and name are written every time, while control, input and startToCloseTimeout are left
    // out when null. A value with only id "a" and name "f" therefore yields a two-field struct.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(ID_DESCRIPTOR, input.id)
        field(NAME_DESCRIPTOR, input.name)
        input.control?.let { field(CONTROL_DESCRIPTOR, it) }
        input.input?.let { field(INPUT_DESCRIPTOR, it) }
        input.startToCloseTimeout?.let { field(STARTTOCLOSETIMEOUT_DESCRIPTOR, it) }
    }
}
