package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EntityRecognizerDocuments
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val INPUTFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("InputFormat"))
private val S3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3Uri"))
private val TESTS3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TestS3Uri"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EntityRecognizerDocuments"))
    field(INPUTFORMAT_DESCRIPTOR)
    field(S3URI_DESCRIPTOR)
    field(TESTS3URI_DESCRIPTOR)
}

internal fun serializeEntityRecognizerDocumentsDocument(serializer: Serializer, input: EntityRecognizerDocuments) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Written in a different order than the descriptor lists them. This is fine because the
        // reader looks fields up by key.
        field(S3URI_DESCRIPTOR, input.s3Uri)
        input.testS3Uri?.let { field(TESTS3URI_DESCRIPTOR, it) }
        // Written as its string value, and left out entirely when null.
        input.inputFormat?.let { field(INPUTFORMAT_DESCRIPTOR, it.value) }
    }
}
