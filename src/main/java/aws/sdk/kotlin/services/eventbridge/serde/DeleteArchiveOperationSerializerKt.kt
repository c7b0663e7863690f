/*
 * Encodes a DeleteArchiveRequest as a CBOR struct for the request body. One field descriptor names
 * the ArchiveName key, the object descriptor groups it under the DeleteArchiveRequest name, and
 * serializeDeleteArchiveOperationBody writes the struct through CborSerializer.
 */
@file:JvmName("DeleteArchiveOperationSerializerKt")

package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DeleteArchiveRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val OBJ_DESCRIPTOR_ARCHIVENAME: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("ArchiveName"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteArchiveRequest"))
    field(OBJ_DESCRIPTOR_ARCHIVENAME)
}

internal fun serializeDeleteArchiveOperationBody(context: ExecutionContext, input: DeleteArchiveRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null archiveName writes no ArchiveName entry at all rather than an explicit null, so
        // the struct is emitted without fields.
        input.archiveName?.let { field(OBJ_DESCRIPTOR_ARCHIVENAME, it) }
    }
    return serializer.toHttpBody()
}
