/*
 * Encodes an UpdateDataCatalogRequest as a CBOR struct using the four field descriptors declared
 * here. Null members are skipped, and the parameters map is copied entry by entry into a nested
 * CBOR map. The catalog type is sent as its string value rather than as the enum object.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.UpdateDataCatalogRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("Parameters"))
/**
 * Declared as SerialKind.Enum, but the body writes the enum's value string under this key.
 */
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateDataCatalogRequest"))
    field(DESCRIPTION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(PARAMETERS_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun serializeUpdateDataCatalogOperationBody(context: ExecutionContext, input: UpdateDataCatalogRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // An empty but non-null map still reaches mapField, so Parameters is written with zero
        // entries; only a null map omits the key.
        input.parameters?.let {
            mapField(PARAMETERS_DESCRIPTOR) {
                it.forEach { key, value ->
                    entry(key, value)
                }
            }
        }
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toHttpBody()
}
