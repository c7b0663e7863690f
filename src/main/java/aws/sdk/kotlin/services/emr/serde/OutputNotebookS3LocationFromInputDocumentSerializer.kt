/*
 * Writes an OutputNotebookS3LocationFromInput as a struct holding its Bucket and Key strings,
 * under the serial names registered in OBJ_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.OutputNotebookS3LocationFromInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Bucket"))

private val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Key"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OutputNotebookS3LocationFromInput"))
    field(BUCKET_DESCRIPTOR)
    field(KEY_DESCRIPTOR)
}

public fun serializeOutputNotebookS3LocationFromInputDocument(serializer: Serializer, input: OutputNotebookS3LocationFromInput) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out, so an input with neither property set yields a struct with
        // no fields.
        input.bucket?.let { field(BUCKET_DESCRIPTOR, it) }
        input.key?.let { field(KEY_DESCRIPTOR, it) }
    }
}
