/*
 * Encodes a DescribeArchiveRequest as a CBOR map holding at most the ArchiveName key and wraps the
 * bytes as an HTTP body. The JvmName annotation fixes the JVM class name under which these
 * top-level declarations are compiled.
 */
@file:JvmName("DescribeArchiveOperationSerializerKt")

package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DescribeArchiveRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ARCHIVENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ArchiveName"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    field(ARCHIVENAME_DESCRIPTOR)
    trait(CborSerialName("DescribeArchiveRequest"))
}

internal fun serializeDescribeArchiveOperationBody(context: ExecutionContext, input: DescribeArchiveRequest): HttpBody {
    val serializer = CborSerializer()

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null archiveName writes no key at all, so the request body becomes an empty CBOR map
        // rather than one holding a null entry.
        input.archiveName?.let { field(ARCHIVENAME_DESCRIPTOR, it) }
    }

    // Serialization must be finished before this call, because the body is produced from whatever
    // the serializer holds at that point.
    return serializer.toHttpBody()
}
