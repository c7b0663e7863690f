/*
 * Encodes a ListTagsForResourceRequest as a CBOR map for the request body. Three field descriptors
 * give each key and its value kind, and an object descriptor groups them.
 * serializeListTagsForResourceOperationBody writes each member that is set and returns the bytes
 * as an HttpBody.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ListTagsForResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Each descriptor pairs a value kind with the CBOR key string that appears in the encoded map;
 * MaxResults is an integer, the other two are strings.
 */
private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceArn"))

/**
 * Groups the three fields under the request's name so serializeStruct can open one CBOR map for
 * them.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("ListTagsForResourceRequest"))
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(RESOURCEARN_DESCRIPTOR)
}

internal fun serializeListTagsForResourceOperationBody(context: ExecutionContext, input: ListTagsForResourceRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Null members are left out of the map rather than written as CBOR null, so a request
            // with nothing set encodes as an empty map.
            input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
            input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
            input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
