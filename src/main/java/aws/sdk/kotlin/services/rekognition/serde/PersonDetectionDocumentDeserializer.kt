/*
 * Reads a CBOR map into a PersonDetection. Person is passed to deserializePersonDetailDocument,
 * which in turn reads its own nested bounding box and face, and Timestamp is read as a Long.
 * Everything flows through one shared deserializer, so how deep the nesting goes follows the data.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.PersonDetection
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val PERSON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Person"))
/**
 * Timestamp is declared as a Long field. It arrives as a number, not a date type, and is stored
 * without conversion.
 */
private val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("Timestamp"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PersonDetection"))
    field(PERSON_DESCRIPTOR)
    field(TIMESTAMP_DESCRIPTOR)
}
fun deserializePersonDetectionDocument(deserializer: CborDeserializer): PersonDetection {
   val builder = PersonDetection.Builder()
   deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    PERSON_DESCRIPTOR.index -> builder.person = deserializePersonDetailDocument(deserializer)
                    TIMESTAMP_DESCRIPTOR.index -> builder.timestamp = deserializeLong()
                    // Keys are matched in whatever order they arrive. The loop stops only at the
                    // end of the map.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        builder.correctErrors()
        return builder.build()
    }
