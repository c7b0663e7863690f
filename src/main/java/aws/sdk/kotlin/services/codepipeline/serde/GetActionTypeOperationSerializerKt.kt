/*
 * Encodes a GetActionTypeRequest as a CBOR map of up to four entries, for
 * GetActionTypeOperationSerializer to use as the request body. Each entry is written only when its
 * input property is non-null, so a request whose properties are all null becomes an empty map.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.GetActionTypeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Category is declared as an enum kind, but the serializer writes its string value, not the enum
 * object.
 */
private val CATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("category"))
private val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("owner"))
private val PROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("provider"))
private val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("version"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("GetActionTypeRequest"))
    field(CATEGORY_DESCRIPTOR)
    field(OWNER_DESCRIPTOR)
    field(PROVIDER_DESCRIPTOR)
    field(VERSION_DESCRIPTOR)
}

internal fun serializeGetActionTypeOperationBody(context: ExecutionContext, input: GetActionTypeRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out entirely rather than written as CBOR null, so for example a
        // request with only owner set produces a one-entry map.
        input.category?.let {field(CATEGORY_DESCRIPTOR, it.value) }
        input.owner?.let {field(OWNER_DESCRIPTOR, it) }
        input.provider?.let {field(PROVIDER_DESCRIPTOR, it) }
        input.version?.let {field(VERSION_DESCRIPTOR, it) }
    }
    // The finished bytes are wrapped as the HttpBody that the request serializer assigns to the
    // builder.
    return serializer.toHttpBody()
}
