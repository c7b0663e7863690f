/*
 * Writes a QopConfiguration as a CBOR-named struct, emitting each enum field as its string value.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.QopConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DATATRANSFERPROTECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("DataTransferProtection"))
private val RPCPROTECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("RpcProtection"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("QopConfiguration"))
    field(DATATRANSFERPROTECTION_DESCRIPTOR)
    field(RPCPROTECTION_DESCRIPTOR)
}
internal fun serializeQopConfigurationDocument(serializer: Serializer, input: QopConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are omitted, not written. rpcProtection is emitted before
        // dataTransferProtection, the reverse of the descriptor order, and the deserializer in
        // this package dispatches on each key's index in whatever order keys arrive.
        input.rpcProtection?.let { field(RPCPROTECTION_DESCRIPTOR, it.value) }
        input.dataTransferProtection?.let { field(DATATRANSFERPROTECTION_DESCRIPTOR, it.value) }
    }
}
