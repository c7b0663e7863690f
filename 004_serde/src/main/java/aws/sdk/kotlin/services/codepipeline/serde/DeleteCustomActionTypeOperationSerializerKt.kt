@file:JvmName("DeleteCustomActionTypeOperationSerializerKt")

package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.DeleteCustomActionTypeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("category"))

private val PROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("provider"))

private val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("version"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteCustomActionTypeRequest"))
    field(CATEGORY_DESCRIPTOR)
    field(PROVIDER_DESCRIPTOR)
    field(VERSION_DESCRIPTOR)
}

/**
 * Writes only the non-null members; an absent one is left out of the map, not sent as null.
 */
internal fun serializeDeleteCustomActionTypeOperationBody(context: ExecutionContext, input: DeleteCustomActionTypeRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum goes out as its value string, not the Kotlin constant name.
        input.category?.let { field(CATEGORY_DESCRIPTOR, it.value) }
        input.provider?.let { field(PROVIDER_DESCRIPTOR, it) }
        input.version?.let { field(VERSION_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
