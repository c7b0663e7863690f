/*
 * Encodes a CreateActivityRequest as a CBOR map for the request body. Three descriptors name the
 * map keys. Nested structures and list elements are handed to their own document serializers, and
 * the resulting bytes become the HttpBody.
 */
@file:JvmName("CreateActivityOperationSerializerKt")

package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.CreateActivityRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val ENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("encryptionConfiguration"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List,  CborSerialName("tags"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateActivityRequest"))
    field(ENCRYPTIONCONFIGURATION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

internal fun serializeCreateActivityOperationBody(context: ExecutionContext, input: CreateActivityRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the map rather than written as null, so a request with only
        // a name yields a map with one key.
        input.encryptionConfiguration?.let { field(ENCRYPTIONCONFIGURATION_DESCRIPTOR, it, ::serializeEncryptionConfigurationDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // Each tag is wrapped so that serializeTagDocument writes it as its own nested map inside
        // the tags array; a non-null but empty list still opens the tags field.
        input.tags?.let { listField(TAGS_DESCRIPTOR) {
            for (el0 in it) {
                serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
            }
        } }
    }
    return serializer.toHttpBody()
}
