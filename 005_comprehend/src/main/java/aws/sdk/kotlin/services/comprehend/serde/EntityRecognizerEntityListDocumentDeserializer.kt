package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EntityRecognizerEntityList
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val S3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3Uri"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EntityRecognizerEntityList"))
    field(S3URI_DESCRIPTOR)
}

public fun CborDeserializer.deserializeEntityRecognizerEntityListDocument(): EntityRecognizerEntityList {
    val builder = EntityRecognizerEntityList.Builder()
    val OBJ_DESCRIPTOR_1 = OBJ_DESCRIPTOR
    deserializeStruct(OBJ_DESCRIPTOR_1) {
        loop@while (true) {
            // Fields may arrive in any order. Unknown indexes are skipped rather than failing the
            // read, and null marks the end of the struct.
            when(findNextFieldIndex()) {
                S3URI_DESCRIPTOR.index -> builder.s3Uri = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs before build so that build works on the corrected builder, including when no S3Uri
    // field was read.
    builder.correctErrors()
    return builder.build()
}
