/*
 * Reads the CBOR body of a ServiceAlreadyExists error, which carries four string fields:
 * CreatorRequestId, Message, ServiceArn and ServiceId. Each key has a file-private descriptor, and
 * all four are registered on the object descriptor. The decoding function routes each map entry to
 * the matching builder property by descriptor index.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.ServiceAlreadyExists
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CREATORREQUESTID_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("CreatorRequestId"))

private val MESSAGE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val SERVICEARN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServiceArn"))

private val SERVICEID_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServiceId"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("ServiceAlreadyExists"))
    field(CREATORREQUESTID_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
    field(SERVICEARN_DESCRIPTOR)
    field(SERVICEID_DESCRIPTOR)
}

internal fun deserializeServiceAlreadyExistsError(builder: ServiceAlreadyExists.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order, and a repeated key overwrites the earlier value because
        // each branch simply assigns. For example, a body with ServiceId then Message sets
        // serviceId first and then message, leaving creatorRequestId and serviceArn unset.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CREATORREQUESTID_DESCRIPTOR.index -> builder.creatorRequestId = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                SERVICEARN_DESCRIPTOR.index -> builder.serviceArn = deserializeString()
                SERVICEID_DESCRIPTOR.index -> builder.serviceId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

}
