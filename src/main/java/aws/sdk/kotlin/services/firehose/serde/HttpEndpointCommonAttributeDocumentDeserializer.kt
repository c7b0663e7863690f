/*
 * Reads an HttpEndpointCommonAttribute from CBOR by scanning the struct's keys one at a time.
 * AttributeName and AttributeValue are copied into a builder as strings, and the builder is
 * corrected and built once the struct has no more keys.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.HttpEndpointCommonAttribute
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ATTRIBUTENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AttributeName"))

private val ATTRIBUTEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AttributeValue"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("HttpEndpointCommonAttribute"))
    field(ATTRIBUTENAME_DESCRIPTOR)
    field(ATTRIBUTEVALUE_DESCRIPTOR)
}

fun deserializeHttpEndpointCommonAttributeDocument(deserializer: CborDeserializer): HttpEndpointCommonAttribute {
    val builder = HttpEndpointCommonAttribute.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex returns null at the end of the struct, and that is the loop's
            // only exit. Any key not registered in OBJ_DESCRIPTOR is passed over with skipValue,
            // which keeps the reader lined up on the next key. If a key appears twice, the later
            // value replaces the earlier one.
            when (findNextFieldIndex()) {
                ATTRIBUTENAME_DESCRIPTOR.index -> builder.attributeName = deserializeString()
                ATTRIBUTEVALUE_DESCRIPTOR.index -> builder.attributeValue = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
