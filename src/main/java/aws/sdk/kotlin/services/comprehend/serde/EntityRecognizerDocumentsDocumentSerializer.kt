/*
 * Writes an EntityRecognizerDocuments value as a CBOR struct. The three field descriptors pair
 * each property with its CBOR name and kind, and the object descriptor groups them under the
 * struct's name. The extension function opens the struct with that descriptor, writes the fields,
 * and closes it.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EntityRecognizerDocuments
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val INPUTFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("InputFormat"))
private val S3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3Uri"))
private val TESTS3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TestS3Uri"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EntityRecognizerDocuments"))
    field(INPUTFORMAT_DESCRIPTOR)
    field(S3URI_DESCRIPTOR)
    field(TESTS3URI_DESCRIPTOR)
}

public fun Serializer.serializeEntityRecognizerDocumentsDocument(input: EntityRecognizerDocuments) {
    val objSerializer = beginStruct(OBJ_DESCRIPTOR)
        // S3Uri is written with no null check, so it is always emitted. TestS3Uri and InputFormat
        // are written only when non-null, so an absent value is left out rather than encoded.
        objSerializer.field(S3URI_DESCRIPTOR, input.s3Uri)
        input.testS3Uri?.let { objSerializer.field(TESTS3URI_DESCRIPTOR, it) }
        // The enum is written through its value property, not as the Kotlin enum object.
        input.inputFormat?.let { objSerializer.field(INPUTFORMAT_DESCRIPTOR, it.value) }
    objSerializer.endStruct()
}
