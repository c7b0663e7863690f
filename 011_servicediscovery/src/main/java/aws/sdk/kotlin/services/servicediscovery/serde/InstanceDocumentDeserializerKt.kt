package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.Instance
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.Map,
    CborSerialName("Attributes"),
)

private val CREATEDBYACCOUNT_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.String,
    CborSerialName("CreatedByAccount"),
)

private val CREATORREQUESTID_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.String,
    CborSerialName("CreatorRequestId"),
)

private val ID_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.String,
    CborSerialName("Id"),
)

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Instance"))
    field(ATTRIBUTES_DESCRIPTOR)
    field(CREATEDBYACCOUNT_DESCRIPTOR)
    field(CREATORREQUESTID_DESCRIPTOR)
    field(ID_DESCRIPTOR)
}

internal fun deserializeInstanceDocument(deserializer: CborDeserializer): Instance {
    val builder = Instance.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Attributes is read into a fresh map. A field sent more than once replaces the
                // earlier map instead of merging with it.
                ATTRIBUTES_DESCRIPTOR.index -> builder.attributes = deserializer.deserializeMap(ATTRIBUTES_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // Every entry must carry a value. A null value aborts the whole Instance
                        // read with DeserializationException, so no partial Instance is returned.
                        val v0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'Attributes'.") }
                        // If a key repeats, the last value read wins.
                        map0[k0] = v0
                    }
                    map0
                }
                CREATEDBYACCOUNT_DESCRIPTOR.index -> builder.createdByAccount = deserializeString()
                CREATORREQUESTID_DESCRIPTOR.index -> builder.creatorRequestId = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // A null index marks the end of the struct. Keys not listed in OBJ_DESCRIPTOR are
                // skipped, so extra keys do not fail the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
