/*
 * Builds the HTTP request for CreateSecret. The request is a POST to a fixed operation path, and
 * the body comes from serializeCreateSecretOperationBody.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.CreateSecretRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class CreateSecretOperationSerializer : HttpSerializer.NonStreaming<CreateSecretRequest> {
    override fun serialize(context: ExecutionContext, input: CreateSecretRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is set already encoded, so it is used exactly as written.
        builder.url.path.encoded = "/service/secretsmanager/operation/CreateSecret"
        builder.body = serializeCreateSecretOperationBody(context, input)
        // setMissing only fills the header when it is absent, so a Content-Type set earlier is
        // kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/*
 * Builds the CBOR request body for creating a secret. Each request field is paired with a
 * descriptor that holds its CBOR key and value kind, and all of them are gathered into one object
 * descriptor. serializeCreateSecretOperationBody walks the request and writes only the fields that
 * are set. The two list members are written element by element through
 * serializeReplicaRegionTypeDocument and serializeTagDocument. The client request token is always
 * written, falling back to one generated from the execution context.
 */
/**
 * The string in each CborSerialName is the key that appears in the encoded map, so changing it
 * changes what is sent.
 */
private val ADDREPLICAREGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AddReplicaRegions"))

private val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClientRequestToken"))

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))

private val FORCEOVERWRITEREPLICASECRET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("ForceOverwriteReplicaSecret"))

private val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyId"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val SECRETBINARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("SecretBinary"))

private val SECRETSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecretString"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Type"))

/**
 * serializeStruct uses this object descriptor to open the map and close it once the block below
 * returns.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateSecretRequest"))
    field(ADDREPLICAREGIONS_DESCRIPTOR)
    field(CLIENTREQUESTTOKEN_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(FORCEOVERWRITEREPLICASECRET_DESCRIPTOR)
    field(KMSKEYID_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(SECRETBINARY_DESCRIPTOR)
    field(SECRETSTRING_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

/**
 * Null request fields are left out of the map entirely, not written as null values.
 */
internal fun serializeCreateSecretOperationBody(context: ExecutionContext, input: CreateSecretRequest): HttpBody {
    val payload = CborSerializer()
    payload.serializeStruct(OBJ_DESCRIPTOR) {
        // For example, two replica regions produce a list of two entries, each encoded by
        // serializeReplicaRegionTypeDocument. An empty list still writes the key with zero
        // elements.
        input.addReplicaRegions?.let { addReplicaRegions ->
            listField(ADDREPLICAREGIONS_DESCRIPTOR) { 
                for (v0 in addReplicaRegions) {
                    serializeSdkSerializable(v0.asSdkSerializable(::serializeReplicaRegionTypeDocument))
                }
            }
        }
        // Without a caller-supplied token, one is generated for idempotency
        val tmpClientRequestToken = input.clientRequestToken ?: context.idempotencyTokenProvider.generateToken()
        // This is the only field written unconditionally, so every body carries a token.
        field(CLIENTREQUESTTOKEN_DESCRIPTOR, tmpClientRequestToken)
        input.description?.let { description ->
            field(DESCRIPTION_DESCRIPTOR, description)
        }
        input.forceOverwriteReplicaSecret?.let { forceOverwriteReplicaSecret ->
            field(FORCEOVERWRITEREPLICASECRET_DESCRIPTOR, forceOverwriteReplicaSecret)
        }
        input.kmsKeyId?.let { kmsKeyId ->
            field(KMSKEYID_DESCRIPTOR, kmsKeyId)
        }
        input.name?.let { name ->
            field(NAME_DESCRIPTOR, name)
        }
        // The bytes are written under a Blob-kind descriptor, not as a string.
        input.secretBinary?.let { secretBinary ->
            field(SECRETBINARY_DESCRIPTOR, secretBinary)
        }
        input.secretString?.let { secretString ->
            field(SECRETSTRING_DESCRIPTOR, secretString)
        }
        // Tags follow the same element-by-element pattern as the replica regions, using
        // serializeTagDocument.
        input.tags?.let { tags ->
            listField(TAGS_DESCRIPTOR) { 
                for (v0 in tags) {
                    serializeSdkSerializable(v0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
        input.type?.let { type ->
            field(TYPE_DESCRIPTOR, type)
        }
    }

    // The bytes are taken only after serializeStruct has returned, so the map is already closed.
    return payload.toHttpBody()
}
