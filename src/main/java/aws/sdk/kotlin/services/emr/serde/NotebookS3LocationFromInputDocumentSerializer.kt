/*
 * Writes a NotebookS3LocationFromInput as a struct with Bucket and Key entries through any
 * Serializer, naming them with the CBOR names in the descriptors below.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.NotebookS3LocationFromInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Bucket"))

private val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Key"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("NotebookS3LocationFromInput"))
    field(BUCKET_DESCRIPTOR)
    field(KEY_DESCRIPTOR)
}

public fun serializeNotebookS3LocationFromInputDocument(serializer: Serializer, input: NotebookS3LocationFromInput) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Null properties are omitted rather than written, so an input with only a bucket produces a
    // one-entry struct.
    input.bucket?.let { objSerializer.field(BUCKET_DESCRIPTOR, it) }
    input.key?.let { objSerializer.field(KEY_DESCRIPTOR, it) }
    // endStruct closes the struct opened by beginStruct, and every field write must happen between
    // the two calls.
    objSerializer.endStruct()
}
