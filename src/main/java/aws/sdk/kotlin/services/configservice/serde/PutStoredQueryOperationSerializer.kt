/*
 * Builds the HTTP request for the stored-query put call. serialize sets a POST to a fixed
 * operation path, attaches a CBOR body made by serializePutStoredQueryOperationBody, and marks the
 * content type as CBOR. The body function writes the stored query as a nested struct via
 * serializeStoredQueryDocument and each tag via serializeTagDocument, omitting unset fields.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutStoredQueryRequest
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
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

class PutStoredQueryOperationSerializer : HttpSerializer.NonStreaming<PutStoredQueryRequest> {
    override fun serialize(context: ExecutionContext, input: PutStoredQueryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/PutStoredQuery"
        builder.body = serializePutStoredQueryOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder; this builder is freshly
        // created here, so application/cbor is the value that ends up set.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}

private val STOREDQUERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("StoredQuery"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutStoredQueryRequest"))
    field(STOREDQUERY_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

internal fun serializePutStoredQueryOperationBody(context: ExecutionContext, input: PutStoredQueryRequest): HttpBody {
    val serializer = CborSerializer()
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The stored query is written as a nested CBOR map by serializeStoredQueryDocument; when
        // storedQuery is null, no StoredQuery key is written at all.
        input.storedQuery?.let { field(STOREDQUERY_DESCRIPTOR, it, ::serializeStoredQueryDocument) }
        // Tags are written one list element per tag, and the key is left out entirely when tags is
        // null.
        input.tags?.let { listField(TAGS_DESCRIPTOR) {
            for (el in it) {
                serializeSdkSerializable(el.asSdkSerializable(::serializeTagDocument))
            }
        }
    }
    }
    return serializer.toHttpBody()
}
