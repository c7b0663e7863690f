/*
 * Writes a Firehose model Serializer as a CBOR struct holding its optional OrcSerDe and
 * ParquetSerDe members. The model type is written fully qualified because Serializer here names
 * the runtime serializer that the function extends.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

private val ORCSERDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OrcSerDe"))
private val PARQUETSERDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ParquetSerDe"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Serializer"))
    field(ORCSERDE_DESCRIPTOR)
    field(PARQUETSERDE_DESCRIPTOR)
}

fun Serializer.serializeSerializerDocument(input: aws.sdk.kotlin.services.firehose.model.Serializer) {
    val objState = beginStruct(OBJ_DESCRIPTOR)
    // Each member is passed with a function reference that encodes it as a nested struct; a null
    // member is left out, so when both are null the result is an empty struct.
    input.parquetSerDe?.let { objState.field(PARQUETSERDE_DESCRIPTOR, it, Serializer::serializeParquetSerDeDocument) }
    input.orcSerDe?.let { objState.field(ORCSERDE_DESCRIPTOR, it, Serializer::serializeOrcSerDeDocument) }
    objState.endStruct()
}
