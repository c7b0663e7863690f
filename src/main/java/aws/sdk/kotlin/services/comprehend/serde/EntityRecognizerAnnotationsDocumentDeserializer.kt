/*
 * Reads a CBOR-encoded EntityRecognizerAnnotations struct into the model. It walks the fields in
 * stream order, copies each recognized one onto a builder, and builds the model once the struct
 * ends.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EntityRecognizerAnnotations
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val S3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3Uri"))
private val TESTS3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TestS3Uri"))
/**
 * These CBOR names must match the keys the serializer writes, because findNextFieldIndex matches
 * incoming keys against the fields registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EntityRecognizerAnnotations"))
    field(S3URI_DESCRIPTOR)
    field(TESTS3URI_DESCRIPTOR)
}

internal fun deserializeEntityRecognizerAnnotationsDocument(deserializer: CborDeserializer): EntityRecognizerAnnotations {
    val builder = EntityRecognizerAnnotations.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index marks the end of the struct and leaves the loop. Keys with no
            // descriptor are skipped so unknown fields do not stop the read, and fields that never
            // appear keep the builder's defaults.
            when (findNextFieldIndex()) {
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
