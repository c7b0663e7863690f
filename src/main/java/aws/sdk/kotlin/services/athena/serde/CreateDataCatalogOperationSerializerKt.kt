/*
 * Encodes a CreateDataCatalogRequest as a CBOR struct for the request body. Each field descriptor
 * gives a CBOR key and its kind, and OBJ_DESCRIPTOR groups them.
 * serializeCreateDataCatalogOperationBody writes only the non-null members, so unset request
 * fields never appear as keys. It returns the encoded bytes as an HttpBody.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.CreateDataCatalogRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("Parameters"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateDataCatalogRequest"))

    field(DESCRIPTION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(PARAMETERS_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun serializeCreateDataCatalogOperationBody(context: ExecutionContext, input: CreateDataCatalogRequest): HttpBody {
    val serializer = CborSerializer()

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }

        input.name?.let { field(NAME_DESCRIPTOR, it) }

        // Parameters is written as a nested map with one entry per pair. An empty but non-null map
        // is still written, as an empty map.
        input.parameters?.let {
            mapField(PARAMETERS_DESCRIPTOR) {
                for ((`key`, `value`) in it) {
                    entry(`key`, `value`)
                }
            }
        }

        // Each tag becomes a nested struct in the list, encoded by serializeTagDocument. List
        // order follows the input order.
        input.tags?.let {
            listField(TAGS_DESCRIPTOR) {
                for (item in it) {
                    serializeSdkSerializable(asSdkSerializable(item, ::serializeTagDocument))
                }
            }
        }

        // The enum is written as its value property rather than the Kotlin constant.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }

    return serializer.toHttpBody()
}
