/*
 * Decodes the CBOR body of a NamespaceAlreadyExists error into its builder. The descriptors give
 * the three string fields a serial name and an index; the struct loop asks findNextFieldIndex for
 * the next known field, reads its string into the matching builder property, and stops when it
 * returns null.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.NamespaceAlreadyExists
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CREATORREQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CreatorRequestId"))

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val NAMESPACEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NamespaceId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("NamespaceAlreadyExists"))
    field(CREATORREQUESTID_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
    field(NAMESPACEID_DESCRIPTOR)
}

internal fun deserializeNamespaceAlreadyExistsError(builder: NamespaceAlreadyExists.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Fields may arrive in any order and unknown keys are skipped with skipValue, so a
            // field absent from the payload simply leaves its builder property unset.
            when (findNextFieldIndex()) {
                CREATORREQUESTID_DESCRIPTOR.index -> builder.creatorRequestId = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                NAMESPACEID_DESCRIPTOR.index -> builder.namespaceId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
