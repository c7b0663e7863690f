/*
 * Encodes a ModifyBackupAttributesRequest as a CBOR map. BackupId is written as a string and
 * NeverExpires as a boolean, each under its serial name, and the bytes are wrapped as an HTTP
 * body.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.ModifyBackupAttributesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val BACKUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("BackupId"))

private val NEVEREXPIRES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("NeverExpires"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ModifyBackupAttributesRequest"))
    field(BACKUPID_DESCRIPTOR)
    field(NEVEREXPIRES_DESCRIPTOR)
}

internal fun serializeModifyBackupAttributesOperationBody(context: ExecutionContext, input: ModifyBackupAttributesRequest): HttpBody =
    CborSerializer().apply {
        serializeStruct(OBJ_DESCRIPTOR) {
            // Null properties are left out of the map entirely, so a request with both unset
            // encodes as an empty map.
            input.backupId?.let { field(BACKUPID_DESCRIPTOR, it) }
            input.neverExpires?.let { field(NEVEREXPIRES_DESCRIPTOR, it) }
        }
    }.toHttpBody()
