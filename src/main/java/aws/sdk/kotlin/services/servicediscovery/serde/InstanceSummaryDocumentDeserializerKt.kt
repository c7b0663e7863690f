/*
 * Decodes one CBOR map into an InstanceSummary by matching each key against the descriptors
 * declared here and filling a builder one field at a time. findNextFieldIndex resolves keys only
 * against the fields registered in OBJ_DESCRIPTOR, and the when branches compare against those
 * descriptors' indices. The ListInstances body decoder calls this once for each element of the
 * Instances list, on the same deserializer, so decoding continues from the current position in the
 * shared payload.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.InstanceSummary
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("Attributes"))
private val CREATEDBYACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CreatedByAccount"))
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Id"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InstanceSummary"))
    field(ATTRIBUTES_DESCRIPTOR)
    field(CREATEDBYACCOUNT_DESCRIPTOR)
    field(ID_DESCRIPTOR)
}

fun CborDeserializer.deserializeInstanceSummaryDocument(): InstanceSummary {
    val builder = InstanceSummary.Builder()
    return deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Attributes is read as a string-to-string map. mutableMapOf keeps entries in
                // arrival order, and a repeated key overwrites the earlier value.
                ATTRIBUTES_DESCRIPTOR.index -> builder.attributes = deserializeMap(ATTRIBUTES_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // A null value aborts the whole decode with DeserializationException; it
                        // is neither stored nor dropped, so {"a": null} fails.
                        val value0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'Attributes'.")
                        }
                        col0[key0] = value0
                    }
                    col0
                }
                CREATEDBYACCOUNT_DESCRIPTOR.index -> builder.createdByAccount = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // A null index means the map has no more keys. Any key that is not recognized goes
                // to the else branch and is consumed by skipValue without failing.
                null -> break@loop
                else -> skipValue()
            }
        }
        // correctErrors runs only after the loop has consumed every key, so it sees the final
        // field values. The built object is returned by deserializeStruct and is this function's
        // result.
        builder.correctErrors()
        builder.build()
    }
}
