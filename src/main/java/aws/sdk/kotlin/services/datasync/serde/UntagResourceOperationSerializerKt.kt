/*
 * Encodes an UntagResourceRequest as a CBOR map for the request body. Two field descriptors name
 * the wire keys, the object descriptor groups them, and serializeUntagResourceOperationBody writes
 * only the fields that are non-null.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val KEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Keys"))

private val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UntagResourceRequest"))
    field(KEYS_DESCRIPTOR)
    field(RESOURCEARN_DESCRIPTOR)
}

internal fun serializeUntagResourceOperationBody(context: ExecutionContext, input: UntagResourceRequest): HttpBody {
    val serializer = CborSerializer()
    // For keys ["a","b"] and a null resourceArn, the map holds only Keys: ["a","b"]. Fields are
    // written in the order Keys, then ResourceArn.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        val inputVal = input.keys
        // A null keys leaves the field out entirely, but an empty list is still written as an
        // empty list.
        if (inputVal != null) {
            listField(KEYS_DESCRIPTOR) {
                for (el0 in inputVal) {
                    serializeString(el0)
                }
            }
        }
        
        val inputVal1 = input.resourceArn
        if (inputVal1 != null) {
            field(RESOURCEARN_DESCRIPTOR, inputVal1)
        }
        
    }
    return serializer.toHttpBody()
}
