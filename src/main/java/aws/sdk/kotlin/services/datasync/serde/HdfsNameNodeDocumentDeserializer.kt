/*
 * Reads an HdfsNameNode from a CBOR struct by matching each incoming key to a field descriptor and
 * copying its value into a builder, which is then built.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.HdfsNameNode
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val HOSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Hostname"))
private val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Port"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("HdfsNameNode"))
    field(HOSTNAME_DESCRIPTOR)
    field(PORT_DESCRIPTOR)
}

internal fun deserializeHdfsNameNodeDocument(deserializer: CborDeserializer): HdfsNameNode {
    val builder = HdfsNameNode.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the next known field and null at the end of
            // the struct. Unknown keys fall to else and their values are skipped, so extra members
            // don't break decoding.
            when(findNextFieldIndex()) {
                HOSTNAME_DESCRIPTOR.index -> builder.hostname = deserializeString()
                PORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the loop has read every field, so it sees the builder's final state.
    builder.correctErrors()
    return builder.build()
}
