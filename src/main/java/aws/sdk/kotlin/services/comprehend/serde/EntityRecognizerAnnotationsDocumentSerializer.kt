/*
 * Writes an EntityRecognizerAnnotations as a struct whose field keys mirror the deserializer's
 * descriptors, so both sides use the same names.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EntityRecognizerAnnotations
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val S3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3Uri"))
private val TESTS3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TestS3Uri"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EntityRecognizerAnnotations"))
    field(S3URI_DESCRIPTOR)
    field(TESTS3URI_DESCRIPTOR)
}

internal fun serializeEntityRecognizerAnnotationsDocument(serializer: Serializer, input: EntityRecognizerAnnotations) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(S3URI_DESCRIPTOR, input.s3Uri)
        // TestS3Uri is emitted only when it is set, while S3Uri is always passed to field, so a
        // missing test location produces no key at all.
        input.testS3Uri?.let { field(TESTS3URI_DESCRIPTOR, it) }
    }
}
