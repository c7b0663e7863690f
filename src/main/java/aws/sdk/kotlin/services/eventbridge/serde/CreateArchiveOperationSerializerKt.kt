/*
 * Encodes a CreateArchiveRequest as the CBOR map of the request body, leaving out unset members.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.CreateArchiveRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The six descriptors below give the CBOR key and kind of each CreateArchiveRequest member.
 */
private val ARCHIVENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ArchiveName"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val EVENTPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventPattern"))
private val EVENTSOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventSourceArn"))
private val KMSKEYIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyIdentifier"))
/**
 * RetentionDays is the only Integer member; all the others are strings.
 */
private val RETENTIONDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("RetentionDays"))
/**
 * The struct is written against this descriptor, so it lists every field that the body function
 * writes.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateArchiveRequest"))
    field(ARCHIVENAME_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(EVENTPATTERN_DESCRIPTOR)
    field(EVENTSOURCEARN_DESCRIPTOR)
    field(KMSKEYIDENTIFIER_DESCRIPTOR)
    field(RETENTIONDAYS_DESCRIPTOR)
}

/**
 * Returns a finished HttpBody, and CreateArchive's request serializer can place that straight onto
 * its request builder.
 */
internal fun serializeCreateArchiveOperationBody(context: ExecutionContext, input: CreateArchiveRequest): HttpBody {
    val serializer = CborSerializer()
    // Each member is written only when it is non-null, in the listed order. For example,
    // archiveName = "a" and retentionDays = 0 give a two-entry map, because zero is not null. A
    // request with every member null encodes as an empty map.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.archiveName?.let { field(ARCHIVENAME_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.eventPattern?.let { field(EVENTPATTERN_DESCRIPTOR, it) }
        input.eventSourceArn?.let { field(EVENTSOURCEARN_DESCRIPTOR, it) }
        input.kmsKeyIdentifier?.let { field(KMSKEYIDENTIFIER_DESCRIPTOR, it) }
        input.retentionDays?.let { field(RETENTIONDAYS_DESCRIPTOR, it) }
    }
    // toHttpBody is called after the serializeStruct block has returned, so it takes the completed
    // map.
    return serializer.toHttpBody()
}
