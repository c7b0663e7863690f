/*
 * Reads a ReplayDestination from a CBOR map using the deserializer it is handed: the Arn string
 * and the FilterArns list of strings, with other keys ignored. It then builds the value. It
 * follows the same key loop as the other document readers here, so it leaves the deserializer just
 * past the map for its caller.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ReplayDestination
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))
private val FILTERARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("FilterArns"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ReplayDestination"))
    field(ARN_DESCRIPTOR)
    field(FILTERARNS_DESCRIPTOR)
}

public fun deserializeReplayDestinationDocument(deserializer: CborDeserializer): ReplayDestination {
    val builder = ReplayDestination.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Each FilterArns key builds a fresh list and assigns it, so a repeated key
                // replaces the earlier list instead of appending to it.
                FILTERARNS_DESCRIPTOR.index -> builder.filterArns = deserializer.deserializeList(FILTERARNS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element aborts the whole read with DeserializationException; e.g.
                        // ["a", null] fails instead of returning ["a"].
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'FilterArns'.")
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
