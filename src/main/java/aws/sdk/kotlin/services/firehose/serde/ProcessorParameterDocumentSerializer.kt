/*
 * Writes one ProcessorParameter as a CBOR struct with ParameterName and ParameterValue keys,
 * matching the descriptors the reader uses. serializeProcessorDocument invokes it once per element
 * through asSdkSerializable.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.ProcessorParameter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val PARAMETERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ParameterName"))
private val PARAMETERVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ParameterValue"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ProcessorParameter"))
    field(PARAMETERNAME_DESCRIPTOR)
    field(PARAMETERVALUE_DESCRIPTOR)
}

internal fun serializeProcessorParameterDocument(serializer: Serializer, input: ProcessorParameter): Unit = with(serializer) {
    beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // Both fields are written every time. The name enum is emitted as its string value, so
            // that fromValue on the read side can map it back.
            field(PARAMETERNAME_DESCRIPTOR, input.parameterName.value)
            field(PARAMETERVALUE_DESCRIPTOR, input.parameterValue)
        }
        .endStruct()
}
