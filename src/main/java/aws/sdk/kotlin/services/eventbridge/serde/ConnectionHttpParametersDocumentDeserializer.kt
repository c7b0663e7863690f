/*
 * Decodes a CBOR map into ConnectionHttpParameters, whose three fields are each a list of
 * structured parameters. For each recognised list key it opens the array and hands every element
 * to that element type's document deserializer on the same deserializer, so the stream position
 * advances through each nested map. It then stores the collected list on the builder. Unknown keys
 * are skipped, and the builder is finished with correctErrors() then build().
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ConnectionBodyParameter
import aws.sdk.kotlin.services.eventbridge.model.ConnectionHeaderParameter
import aws.sdk.kotlin.services.eventbridge.model.ConnectionHttpParameters
import aws.sdk.kotlin.services.eventbridge.model.ConnectionQueryStringParameter
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeConnectionHttpParametersDocument(deserializer: CborDeserializer): ConnectionHttpParameters {
    val builder = ConnectionHttpParameters.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when(findNextFieldIndex()) {
                BODYPARAMETERS_DESCRIPTOR.index -> {
                    // A fresh list is built for each occurrence of the key. An empty CBOR array
                    // therefore still sets bodyParameters to an empty list rather than leaving it
                    // unset, and a repeated key replaces the earlier list.
                    val col1 = mutableListOf<ConnectionBodyParameter>()
                    deserializer.deserializeList(BODYPARAMETERS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element is rejected: nextHasValue() is false for it, and the
                            // whole decode fails with a DeserializationException instead of
                            // skipping the element. So an array of one parameter followed by a
                            // null throws after reading the first.
                            val el0 = if (nextHasValue()) deserializeConnectionBodyParameterDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'BodyParameters'.")
                            col1.add(el0)
                        }
                    }
                    builder.bodyParameters = col1
                }
                HEADERPARAMETERS_DESCRIPTOR.index -> {
                    val col1 = mutableListOf<ConnectionHeaderParameter>()
                    deserializer.deserializeList(HEADERPARAMETERS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Header elements follow the same rule as body elements. The element
                            // decoder is called with the outer deserializer so it reads the nested
                            // map in place.
                            val el0 = if (nextHasValue()) deserializeConnectionHeaderParameterDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'HeaderParameters'.")
                            col1.add(el0)
                        }
                    }
                    builder.headerParameters = col1
                }
                QUERYSTRINGPARAMETERS_DESCRIPTOR.index -> {
                    val col1 = mutableListOf<ConnectionQueryStringParameter>()
                    deserializer.deserializeList(QUERYSTRINGPARAMETERS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Query-string elements also reject null entries with a
                            // DeserializationException naming the QueryStringParameters field.
                            val el0 = if (nextHasValue()) deserializeConnectionQueryStringParameterDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'QueryStringParameters'.")
                            col1.add(el0)
                        }
                    }
                    builder.queryStringParameters = col1
                }
                // A null from findNextFieldIndex means the map has no more keys, which ends the
                // loop and the struct read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}

/**
 * All three descriptors are SerialKind.List, and each is passed to deserializeList to open its
 * array.
 */
private val BODYPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("BodyParameters"))

private val HEADERPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("HeaderParameters"))

private val QUERYSTRINGPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("QueryStringParameters"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConnectionHttpParameters"))
    field(BODYPARAMETERS_DESCRIPTOR)
    field(HEADERPARAMETERS_DESCRIPTOR)
    field(QUERYSTRINGPARAMETERS_DESCRIPTOR)
}
