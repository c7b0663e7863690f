/*
 * Writes an OutputDataConfig as a CBOR struct. Each field descriptor pairs a property with its
 * serial name and kind, and the object descriptor groups them. The public function writes the
 * fields between beginStruct and endStruct.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.OutputDataConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyId"))

private val S3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3Uri"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OutputDataConfig"))
    field(KMSKEYID_DESCRIPTOR)
    field(S3URI_DESCRIPTOR)
}

public fun serializeOutputDataConfigDocument(serializer: Serializer, input: OutputDataConfig) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    objSerializer.field(S3URI_DESCRIPTOR, input.s3Uri)
    // KmsKeyId is optional and is left out entirely when null, while S3Uri is always written.
    input.kmsKeyId?.let { objSerializer.field(KMSKEYID_DESCRIPTOR, it) }
    objSerializer.endStruct()
}
