/*
 * Writes a ParameterNameValue as a structure whose keys are ParameterName and ParameterValue,
 * taken from the two descriptors in OBJ_DESCRIPTOR. Only non-null properties are written, so a
 * null name or value leaves its key out rather than writing a null.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ParameterNameValue
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val PARAMETERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ParameterName"))
private val PARAMETERVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ParameterValue"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ParameterNameValue"))
    field(PARAMETERNAME_DESCRIPTOR)
    field(PARAMETERVALUE_DESCRIPTOR)
}

internal fun serializeParameterNameValueDocument(serializer: Serializer, input: ParameterNameValue) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are emitted in this order, name first. When both properties are null, the
        // structure is written with no fields at all.
        input.parameterName?.let { field(PARAMETERNAME_DESCRIPTOR, it) }
        input.parameterValue?.let { field(PARAMETERVALUE_DESCRIPTOR, it) }
    }
}
