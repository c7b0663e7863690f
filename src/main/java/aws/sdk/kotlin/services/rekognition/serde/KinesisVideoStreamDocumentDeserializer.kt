/*
 * Reads one KinesisVideoStream structure from a CBOR deserializer that the caller has positioned
 * at it, keeping only its Arn string and returning the built value.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.KinesisVideoStream
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("KinesisVideoStream"))
    field(ARN_DESCRIPTOR)
}

fun deserializeKinesisVideoStreamDocument(deserializer: CborDeserializer): KinesisVideoStream {
    val builder = KinesisVideoStream.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Any key but Arn is passed over with skipValue, and null ends the map. If Arn never
            // appears, arn stays unset; if it repeats, the last value wins.
            when(findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
