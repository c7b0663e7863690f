/*
 * Encodes an UpdateAliasRequest as a CBOR map for the request body, using field descriptors that
 * name each key; the operation serializer calls this to fill the HTTP body.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.UpdateAliasRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ALIASNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AliasName"))

private val TARGETKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TargetKeyId"))

/**
 * The object descriptor lists both fields so serializeStruct can write them under their CBOR
 * names.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateAliasRequest"))
    field(ALIASNAME_DESCRIPTOR)
    field(TARGETKEYID_DESCRIPTOR)
}

internal fun serializeUpdateAliasOperationBody(context: ExecutionContext, input: UpdateAliasRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are omitted rather than written: with aliasName set and targetKeyId null,
        // the map holds only the AliasName key.
        input.aliasName?.let { field(ALIASNAME_DESCRIPTOR, it) }
        input.targetKeyId?.let { field(TARGETKEYID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
