/*
 * Writes a TagFilter as a one-field CBOR struct. It takes the Serializer it adds
 * to, whichever one the caller is already filling, such as a larger request body.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.TagFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val TAG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("tag"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("TagFilter"))
    field(TAG_DESCRIPTOR)
}

fun serializeTagFilterDocument(serializer: Serializer, input: TagFilter) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Unlike the operation body serializer, this writes tag without a null check, so the field
        // is always emitted.
        field(TAG_DESCRIPTOR, input.tag)
    }
}
