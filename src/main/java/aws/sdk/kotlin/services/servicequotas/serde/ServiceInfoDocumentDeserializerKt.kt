/*
 * Decodes one CBOR ServiceInfo struct from a deserializer the caller has already positioned. It
 * reads ServiceCode and ServiceName as strings and skips all other keys. The field descriptors are
 * registered in OBJ_DESCRIPTOR, which lets findNextFieldIndex map each key name to the index
 * matched in the loop.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.ServiceInfo
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

public fun deserializeServiceInfoDocument(deserializer: CborDeserializer): ServiceInfo {
    val builder = ServiceInfo.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SERVICECODE_DESCRIPTOR.index -> builder.serviceCode = deserializeString()
                SERVICENAME_DESCRIPTOR.index -> builder.serviceName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the whole struct has been read, so it sees every field the payload set
    // before build runs.
    builder.correctErrors()
    return builder.build()
}

private val SERVICECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServiceCode"))
private val SERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServiceName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ServiceInfo"))
    field(SERVICECODE_DESCRIPTOR)
    field(SERVICENAME_DESCRIPTOR)
}
