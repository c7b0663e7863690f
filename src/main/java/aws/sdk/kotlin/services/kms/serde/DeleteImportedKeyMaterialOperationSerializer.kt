/*
 * Builds the HTTP request for DeleteImportedKeyMaterial: a POST to a fixed operation path with a
 * CBOR body and a CBOR content type. The serializer class sets the method, path, body and header
 * in one pass. It relies on the body function, which writes only the request fields that are
 * non-null.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.DeleteImportedKeyMaterialRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DeleteImportedKeyMaterialOperationSerializer : HttpSerializer.NonStreaming<DeleteImportedKeyMaterialRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DeleteImportedKeyMaterialRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/TrentService/operation/DeleteImportedKeyMaterial"
        }
        builder.body = serializeDeleteImportedKeyMaterialOperationBody(context, input)
        // setMissing only adds the header when no Content-Type is present, so it never overwrites
        // one.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * These descriptors are private top-level values, so they are scoped to this file and do not clash
 * with the same-named ones in the deserializer file.
 */
private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))

private val KEYMATERIALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyMaterialId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteImportedKeyMaterialRequest"))
    field(KEYID_DESCRIPTOR)
    field(KEYMATERIALID_DESCRIPTOR)
}
internal fun serializeDeleteImportedKeyMaterialOperationBody(context: ExecutionContext, input: DeleteImportedKeyMaterialRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out of the map entirely rather than written as null. For example, a
        // request with only keyId set encodes a map with one entry.
        input.keyId?.also { field(KEYID_DESCRIPTOR, it) }
        input.keyMaterialId?.also { field(KEYMATERIALID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
