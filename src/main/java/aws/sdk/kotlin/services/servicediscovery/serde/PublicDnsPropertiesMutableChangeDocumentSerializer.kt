/*
 * Writes a PublicDnsPropertiesMutableChange as a struct with one optional SOA member, passing the
 * value to serializeSoaChangeDocument under the descriptor that OBJ_DESCRIPTOR registers.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.PublicDnsPropertiesMutableChange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val SOA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SOA"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PublicDnsPropertiesMutableChange"))
    field(SOA_DESCRIPTOR)
}

fun serializePublicDnsPropertiesMutableChangeDocument(serializer: Serializer, input: PublicDnsPropertiesMutableChange) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When soa is null the field is left out, leaving an empty struct in the output.
        input.soa?.let { field(SOA_DESCRIPTOR, it, ::serializeSoaChangeDocument) }
    }
}
