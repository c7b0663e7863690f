/*
 * Reads a LabelDetection record from CBOR: four Long time fields and a nested Label structure. The
 * loop matches each key to one of the five descriptors and stores its value on the builder. It
 * skips unknown keys and stops when no key remains, after which correctErrors and build finish the
 * object.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.LabelDetection
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DURATIONMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("DurationMillis"))
private val ENDTIMESTAMPMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("EndTimestampMillis"))
/**
 * Declared as Struct because its value is a nested map read by deserializeLabelDocument, not a
 * scalar.
 */
private val LABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Label"))
private val STARTTIMESTAMPMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("StartTimestampMillis"))
private val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("Timestamp"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("LabelDetection"))
    field(DURATIONMILLIS_DESCRIPTOR)
    field(ENDTIMESTAMPMILLIS_DESCRIPTOR)
    field(LABEL_DESCRIPTOR)
    field(STARTTIMESTAMPMILLIS_DESCRIPTOR)
    field(TIMESTAMP_DESCRIPTOR)
}

fun deserializeLabelDetectionDocument(deserializer: CborDeserializer): LabelDetection {
    val builder = LabelDetection.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Keys may arrive in any order, since each case assigns independently. A key
                // absent from the input leaves that builder property untouched.
                DURATIONMILLIS_DESCRIPTOR.index -> builder.durationMillis = deserializeLong()
                ENDTIMESTAMPMILLIS_DESCRIPTOR.index -> builder.endTimestampMillis = deserializeLong()
                // The nested struct is read from the same deserializer, so once it returns, the
                // outer loop resumes at LabelDetection's next key.
                LABEL_DESCRIPTOR.index -> builder.label = deserializeLabelDocument(deserializer)
                STARTTIMESTAMPMILLIS_DESCRIPTOR.index -> builder.startTimestampMillis = deserializeLong()
                TIMESTAMP_DESCRIPTOR.index -> builder.timestamp = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
