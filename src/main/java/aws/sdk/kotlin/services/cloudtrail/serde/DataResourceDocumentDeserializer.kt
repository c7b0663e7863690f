/*
 * Reads a CloudTrail DataResource structure from CBOR. The field descriptors name the map keys,
 * and deserializeStruct walks the map. Each recognised key is decoded into a DataResource.Builder
 * before the object is built. Unknown keys are skipped, so extra fields in the payload do not fail
 * the parse.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.DataResource
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Type"))
private val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Values"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DataResource"))
    field(TYPE_DESCRIPTOR)
    field(VALUES_DESCRIPTOR)
}

public fun deserializeDataResourceDocument(deserializer: CborDeserializer): DataResource {
    val builder = DataResource.Builder()
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                VALUES_DESCRIPTOR.index -> builder.values = deserializer.deserializeList(VALUES_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // A null element inside Values fails the whole parse instead of being
                        // dropped, so the list never holds nulls.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'Values'.")
                        col0.add(el0)
                    }
                    col0
                }
                // findNextFieldIndex returns null once the map has no more keys, which ends the
                // loop.
                null -> break@loop
                else -> skipValue()
            }
        }
        // This runs after the loop, so correctErrors sees every field that was read from the
        // payload.
        builder.correctErrors()
        builder.build()
    }
}
