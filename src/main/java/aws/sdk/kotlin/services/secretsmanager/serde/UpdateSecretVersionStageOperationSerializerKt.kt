/*
 * Encodes the version-stage update request as a CBOR map. Four string field descriptors are
 * registered on one object descriptor. The body function writes each request property that is not
 * null, then wraps the serializer's bytes as an HTTP body.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.UpdateSecretVersionStageRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val MOVETOVERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("MoveToVersionId"))

private val REMOVEFROMVERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RemoveFromVersionId"))

private val SECRETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecretId"))

private val VERSIONSTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VersionStage"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateSecretVersionStageRequest"))
    field(MOVETOVERSIONID_DESCRIPTOR)
    field(REMOVEFROMVERSIONID_DESCRIPTOR)
    field(SECRETID_DESCRIPTOR)
    field(VERSIONSTAGE_DESCRIPTOR)
}

internal fun serializeUpdateSecretVersionStageOperationBody(context: ExecutionContext, input: UpdateSecretVersionStageRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out of the map rather than encoded as null. For example, a
        // request setting only secretId and versionStage yields a two-entry map.
        input.moveToVersionId?.let {
            field(MOVETOVERSIONID_DESCRIPTOR, it)
        }
        input.removeFromVersionId?.let {
            field(REMOVEFROMVERSIONID_DESCRIPTOR, it)
        }
        input.secretId?.let {
            field(SECRETID_DESCRIPTOR, it)
        }
        input.versionStage?.let {
            field(VERSIONSTAGE_DESCRIPTOR, it)
        }
    }
    // The body is produced after the struct block closes, so every non-null field has already been
    // written.
    return serializer.toHttpBody()
}
