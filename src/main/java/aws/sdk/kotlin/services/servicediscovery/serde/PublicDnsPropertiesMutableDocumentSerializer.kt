/*
 * Writes a PublicDnsPropertiesMutable as a struct with one optional SOA member, handed to
 * serializeSoaDocument under the descriptor that OBJ_DESCRIPTOR registers.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.PublicDnsPropertiesMutable
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val SOA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SOA"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PublicDnsPropertiesMutable"))
    field(SOA_DESCRIPTOR)
}

fun serializePublicDnsPropertiesMutableDocument(serializer: Serializer, input: PublicDnsPropertiesMutable) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only a non-null soa produces a field; a null one yields an empty struct.
        input.soa?.let { field(SOA_DESCRIPTOR, it, ::serializeSoaDocument) }
    }
}
