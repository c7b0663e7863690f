/*
 * Encodes a PartitionSpec as a CBOR struct, writing Identity as a list in which each entry is
 * encoded by serializePartitionFieldDocument.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.PartitionSpec
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val IDENTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Identity"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PartitionSpec"))
    field(IDENTITY_DESCRIPTOR)
}

internal fun serializePartitionSpecDocument(serializer: Serializer, input: PartitionSpec) {
    val namedObjSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // When identity is null, the key is omitted entirely, while an empty list still writes an
    // empty array.
    input.identity?.let { listVal ->
        namedObjSerializer.listField(IDENTITY_DESCRIPTOR) {
            for (entry in listVal) {
                // asSdkSerializable pairs each entry with its encoder function, so the list writer
                // can emit it as a nested struct.
                serializeSdkSerializable(asSdkSerializable(entry, ::serializePartitionFieldDocument))
            }
        }
    }
    namedObjSerializer.endStruct()
}
