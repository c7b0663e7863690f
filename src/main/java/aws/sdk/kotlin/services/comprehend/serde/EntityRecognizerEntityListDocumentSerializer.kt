/*
 * Writes an EntityRecognizerEntityList as a CBOR struct that holds a single S3Uri field, named by
 * the descriptors declared above the function.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EntityRecognizerEntityList
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val S3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3Uri"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EntityRecognizerEntityList"))
    field(S3URI_DESCRIPTOR)
}

public fun Serializer.serializeEntityRecognizerEntityListDocument(input: EntityRecognizerEntityList) {
    val objSerializer = beginStruct(OBJ_DESCRIPTOR)
        // S3Uri is written with no null check, so the struct always carries this one field.
        // endStruct must follow beginStruct to close it.
        objSerializer.field(S3URI_DESCRIPTOR, input.s3Uri)
    objSerializer.endStruct()
}
