/*
 * Writes an HttpEndpointCommonAttribute as a structure of two string keys, AttributeName and
 * AttributeValue, between beginStruct and endStruct.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.HttpEndpointCommonAttribute
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val ATTRIBUTENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AttributeName"))

private val ATTRIBUTEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AttributeValue"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("HttpEndpointCommonAttribute"))
    field(ATTRIBUTENAME_DESCRIPTOR)
    field(ATTRIBUTEVALUE_DESCRIPTOR)
}

fun serializeHttpEndpointCommonAttributeDocument(serializer: Serializer, input: HttpEndpointCommonAttribute) {
    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Both values go straight to field() with no ?.let guard, unlike the optional fields
    // elsewhere, so nothing here skips either key. They are written name first, then value, but
    // the reader finds them by key and does not depend on that order.
    objStruct.field(ATTRIBUTENAME_DESCRIPTOR, input.attributeName)
    objStruct.field(ATTRIBUTEVALUE_DESCRIPTOR, input.attributeValue)
    return objStruct.endStruct()
}
