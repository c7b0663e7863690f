/*
 * Turns one CBOR map into a ConformancePackInputParameter. Each key is matched to one of the two
 * string field descriptors registered in OBJ_DESCRIPTOR, and its value is stored on a builder,
 * which is built once the map ends. Keys it does not know are skipped rather than rejected.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConformancePackInputParameter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val PARAMETERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ParameterName"))

private val PARAMETERVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ParameterValue"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConformancePackInputParameter"))
    field(PARAMETERNAME_DESCRIPTOR)
    field(PARAMETERVALUE_DESCRIPTOR)
}

internal fun deserializeConformancePackInputParameterDocument(deserializer: CborDeserializer): ConformancePackInputParameter {
    val builder = ConformancePackInputParameter.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order. A null index marks the end of the map and is the only way
        // out of this loop.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                PARAMETERNAME_DESCRIPTOR.index -> builder.parameterName = deserializeString()
                PARAMETERVALUE_DESCRIPTOR.index -> builder.parameterValue = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
