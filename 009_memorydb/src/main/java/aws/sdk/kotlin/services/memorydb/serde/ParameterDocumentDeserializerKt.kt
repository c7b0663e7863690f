package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.Parameter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * AllowedValues is read as one string, not as a list.
 */
private val ALLOWEDVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AllowedValues"))
private val DATATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DataType"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val MINIMUMENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("MinimumEngineVersion"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Value"))

/**
 * Only fields registered here get an index. Any other key in the payload falls through to
 * skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Parameter"))
    field(ALLOWEDVALUES_DESCRIPTOR)
    field(DATATYPE_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(MINIMUMENGINEVERSION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

/**
 * Reads one Parameter struct. A field absent from the payload is never assigned on the builder.
 */
fun deserializeParameterDocument(deserializer: CborDeserializer): Parameter {
    val builder = Parameter.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields may arrive in any order. A repeated key overwrites the value read earlier.
            when (findNextFieldIndex()) {
                ALLOWEDVALUES_DESCRIPTOR.index -> builder.allowedValues = deserializeString()
                DATATYPE_DESCRIPTOR.index -> builder.dataType = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                MINIMUMENGINEVERSION_DESCRIPTOR.index -> builder.minimumEngineVersion = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                // A null index marks the end of the struct.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
