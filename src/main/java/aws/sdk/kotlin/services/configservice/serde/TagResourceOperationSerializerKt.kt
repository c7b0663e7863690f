/*
 * Encodes a TagResourceRequest as a CBOR map with a ResourceArn string and a Tags list. Each tag
 * is written through serializeTagDocument, and the finished encoding becomes the request body.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.TagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceArn"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TagResourceRequest"))
    field(RESOURCEARN_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

internal fun serializeTagResourceOperationBody(context: ExecutionContext, input: TagResourceRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out of the map, so a request with no ARN yields a struct without
        // the ResourceArn key.
        if (input.resourceArn != null) {
            field(RESOURCEARN_DESCRIPTOR, input.resourceArn)
        }
        // A non-null but empty tags list still writes the Tags key with a zero-length array, while
        // a null list omits the key.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                // Each Tag is wrapped as an SdkSerializable bound to serializeTagDocument, and the
                // array keeps the list's order.
                for (el0 in input.tags) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    // This runs after serializeStruct has returned, so the body holds the complete encoded map.
    return serializer.toHttpBody()
}
