/*
 * Writes an HdfsNameNode as a CBOR struct keyed Hostname and Port, using the same descriptors as
 * the matching deserializer.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.HdfsNameNode
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val HOSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Hostname"))
private val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Port"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("HdfsNameNode"))
    field(HOSTNAME_DESCRIPTOR)
    field(PORT_DESCRIPTOR)
}

internal fun serializeHdfsNameNodeDocument(serializer: Serializer, input: HdfsNameNode) {
    val objSer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Both members are written on every call with no null check, hostname first and then port.
    objSer.field(HOSTNAME_DESCRIPTOR, input.hostname)
    objSer.field(PORT_DESCRIPTOR, input.port)
    objSer.endStruct()
}
