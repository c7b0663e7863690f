/*
 * Encodes an UpdateArchiveRequest as a CBOR map for the request body. The field descriptors name
 * the keys and their wire kinds, and OBJ_DESCRIPTOR groups them.
 * serializeUpdateArchiveOperationBody writes each non-null property under its key, then converts
 * the serializer's bytes into an HttpBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.UpdateArchiveRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ARCHIVENAME_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("ArchiveName"))
private val DESCRIPTION_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val EVENTPATTERN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventPattern"))
private val KMSKEYIDENTIFIER_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyIdentifier"))
/**
 * RetentionDays is written as a CBOR integer, and the other fields as strings.
 */
private val RETENTIONDAYS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("RetentionDays"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateArchiveRequest"))
    field(ARCHIVENAME_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(EVENTPATTERN_DESCRIPTOR)
    field(KMSKEYIDENTIFIER_DESCRIPTOR)
    field(RETENTIONDAYS_DESCRIPTOR)
}

internal fun serializeUpdateArchiveOperationBody(context: ExecutionContext, input: UpdateArchiveRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only null properties are left out. A request with archiveName "a" and retentionDays 0
        // yields a two-entry map, because 0 is still written.
        input.archiveName?.let { field(ARCHIVENAME_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.eventPattern?.let { field(EVENTPATTERN_DESCRIPTOR, it) }
        input.kmsKeyIdentifier?.let { field(KMSKEYIDENTIFIER_DESCRIPTOR, it) }
        input.retentionDays?.let { field(RETENTIONDAYS_DESCRIPTOR, it) }
    }
    // toHttpBody runs only after serializeStruct has finished the struct, so the body holds the
    // complete map.
    return serializer.toHttpBody()
}
