/*
 * Reads one ProcessorParameter struct from CBOR, matching the ParameterName and ParameterValue
 * keys to builder fields in any order. deserializeProcessorDocument calls it once per list element
 * on the shared deserializer. It must therefore consume the whole struct and nothing after it.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.ProcessorParameter
import aws.sdk.kotlin.services.firehose.model.ProcessorParameterName
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val PARAMETERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ParameterName"))
private val PARAMETERVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ParameterValue"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ProcessorParameter"))
    field(PARAMETERNAME_DESCRIPTOR)
    field(PARAMETERVALUE_DESCRIPTOR)
}

internal fun deserializeProcessorParameterDocument(deserializer: CborDeserializer): ProcessorParameter {
    val builder = ProcessorParameter.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // ParameterName arrives as a string and is mapped through
                // ProcessorParameterName.fromValue, while ParameterValue is stored as the raw
                // string.
                PARAMETERNAME_DESCRIPTOR.index -> builder.parameterName = ProcessorParameterName.fromValue(deserializeString())
                PARAMETERVALUE_DESCRIPTOR.index -> builder.parameterValue = deserializeString()
                // This marks the end of the struct, and returning here hands control back to the
                // enclosing Parameters list loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors()
        .build()
}
