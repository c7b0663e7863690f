/*
 * Encodes a TagResourceRequest as a CBOR map for the request body. The field descriptors name the
 * map keys and the object descriptor groups them. serializeTagResourceOperationBody writes each
 * present field into a fresh CborSerializer, then turns the bytes into an HttpBody.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.TagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val RESOURCEARN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("resourceArn"))

private val TAGS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("tags"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("TagResourceRequest"))
    field(RESOURCEARN_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

internal fun serializeTagResourceOperationBody(context: ExecutionContext, input: TagResourceRequest): HttpBody {
    val serializer = CborSerializer()
    val rootSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null resourceArn writes no key at all rather than a null value, so the map may hold zero,
    // one or two entries.
    input.resourceArn?.let { rootSerializer.field(RESOURCEARN_DESCRIPTOR, it) }
    if (input.tags != null) {
        rootSerializer.listField(TAGS_DESCRIPTOR) {
            input.tags.forEach {
                // Each tag is wrapped so that serializeResourceTagDocument writes it as a nested
                // map inside the list. An empty tags list still yields a tags key holding an empty
                // array.
                serializeSdkSerializable(it.asSdkSerializable(::serializeResourceTagDocument))
            }
        }
    }
    // The map is closed before the bytes are taken, so the encoded struct is complete.
    rootSerializer.endStruct()
    return serializer.toHttpBody()
}
