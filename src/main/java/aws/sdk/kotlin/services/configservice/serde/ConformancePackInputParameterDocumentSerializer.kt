/*
 * Writes a ConformancePackInputParameter as a struct under the same CBOR key names that the
 * matching deserializer reads, so a value written here reads back into the same two fields.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConformancePackInputParameter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val PARAMETERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ParameterName"))

private val PARAMETERVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ParameterValue"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConformancePackInputParameter"))
    field(PARAMETERNAME_DESCRIPTOR)
    field(PARAMETERVALUE_DESCRIPTOR)
}

internal fun serializeConformancePackInputParameterDocument(serializer: Serializer, input: ConformancePackInputParameter) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in the order of these calls, name first and then value, using
        // descriptors that must stay in step with those registered in OBJ_DESCRIPTOR.
        field(PARAMETERNAME_DESCRIPTOR, input.parameterName)
        field(PARAMETERVALUE_DESCRIPTOR, input.parameterValue)
    }
}
