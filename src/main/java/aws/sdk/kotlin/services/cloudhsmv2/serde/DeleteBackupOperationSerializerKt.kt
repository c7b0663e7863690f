/*
 * Encodes a DeleteBackupRequest as a CBOR HTTP body. A shared object descriptor names the struct
 * and its single string field, and the serializer function writes the struct through that
 * descriptor before turning the buffered bytes into a body.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.DeleteBackupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val BACKUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("BackupId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteBackupRequest"))
    field(BACKUPID_DESCRIPTOR)
}

internal fun serializeDeleteBackupOperationBody(context: ExecutionContext, input: DeleteBackupRequest): HttpBody =
    CborSerializer().run {
        serializeStruct(OBJ_DESCRIPTOR) {
            // A null backupId is left out of the encoded struct entirely rather than written as a
            // null value.
            input.backupId?.let { field(BACKUPID_DESCRIPTOR, it) }
        }
        // Runs after serializeStruct has finished, so the body holds the complete encoded struct.
        toHttpBody()
    }
