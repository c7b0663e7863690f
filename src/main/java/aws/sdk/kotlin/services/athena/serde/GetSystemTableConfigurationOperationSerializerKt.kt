/*
 * Encodes a GetSystemTableConfigurationRequest as a CBOR map. The object descriptor names the
 * structure and lists its single TableName field. The body function writes that field through the
 * descriptor, then turns the serializer's bytes into an HTTP body.
 */
@file:JvmName("GetSystemTableConfigurationOperationSerializerKt")

package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.GetSystemTableConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("TableName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetSystemTableConfigurationRequest"))
    field(TABLENAME_DESCRIPTOR)
}

internal fun serializeGetSystemTableConfigurationOperationBody(context: ExecutionContext, input: GetSystemTableConfigurationRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // TableName is an enum, so its value is written rather than the Kotlin enum object; when
        // it is null the key is left out of the map entirely.
        input.tableName?.let { field(TABLENAME_DESCRIPTOR, it.value) }
    }
    return serializer.toHttpBody()
}
