/*
 * Writes an HttpEndpointConfiguration as a structure of up to three string keys. Url is always
 * written, while Name and AccessKey are written only when set. Every field call comes between
 * beginStruct and endStruct.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.HttpEndpointConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val ACCESSKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AccessKey"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Url"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("HttpEndpointConfiguration"))
    field(ACCESSKEY_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(URL_DESCRIPTOR)
}

fun serializeHttpEndpointConfigurationDocument(serializer: Serializer, input: HttpEndpointConfiguration) {
    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Url is written without a null check, while the ?.let calls below drop Name or AccessKey when
    // they are null. A configuration with only a Url therefore gives a structure with one key.
    objStruct.field(URL_DESCRIPTOR, input.url)
    input.name?.let { objStruct.field(NAME_DESCRIPTOR, it) }
    input.accessKey?.let { objStruct.field(ACCESSKEY_DESCRIPTOR, it) }
    return objStruct.endStruct()
}
