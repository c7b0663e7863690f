/*
 * Reads a CBOR-encoded EntityRecognizerDocuments struct by matching each key to one of three field
 * descriptors and setting the matching builder property. The model is built once the struct
 * closes.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EntityRecognizerDocuments
import aws.sdk.kotlin.services.comprehend.model.InputFormat
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * This field is declared with the Enum kind, but its value is read as a string and only turned
 * into an InputFormat in the loop below.
 */
private val INPUTFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("InputFormat"))
private val S3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3Uri"))
private val TESTS3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TestS3Uri"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EntityRecognizerDocuments"))
    field(INPUTFORMAT_DESCRIPTOR)
    field(S3URI_DESCRIPTOR)
    field(TESTS3URI_DESCRIPTOR)
}

internal fun deserializeEntityRecognizerDocumentsDocument(deserializer: CborDeserializer): EntityRecognizerDocuments {
    val builder = EntityRecognizerDocuments.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may arrive in any order, and each match sets one builder property. A repeated
            // key overwrites the earlier value, unknown keys are skipped, and null marks the end
            // of the struct.
            when (findNextFieldIndex()) {
                INPUTFORMAT_DESCRIPTOR.index -> builder.inputFormat = InputFormat.fromValue(deserializeString())
                S3URI_DESCRIPTOR.index -> builder.s3Uri = deserializeString()
                TESTS3URI_DESCRIPTOR.index -> builder.testS3Uri = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
