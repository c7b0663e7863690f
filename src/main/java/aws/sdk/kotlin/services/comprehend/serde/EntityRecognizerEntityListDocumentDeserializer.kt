/*
 * Reads a CBOR-encoded EntityRecognizerEntityList struct, which carries only an S3Uri, into the
 * model through its builder.
 */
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

internal fun deserializeEntityRecognizerEntityListDocument(deserializer: CborDeserializer): EntityRecognizerEntityList {
    val builder = EntityRecognizerEntityList.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Only S3Uri is recognized, and every other key's value is skipped whole so the reader
            // stays aligned on the next key. A null index ends the loop, and s3Uri stays at the
            // builder's default if its key never appeared.
            when (findNextFieldIndex()) {
                S3URI_DESCRIPTOR.index -> builder.s3Uri = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
