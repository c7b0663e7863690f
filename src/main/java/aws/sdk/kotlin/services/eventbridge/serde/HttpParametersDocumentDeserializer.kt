/*
 * Reads an HttpParameters from a CBOR document by walking the struct's fields in whatever order
 * they arrive and filling a builder. Each known field index picks a collection reader: two
 * string-to-string maps and one string list, each built fresh and assigned whole to the builder.
 * Unknown fields are skipped. The walk ends when no field is left, and then the builder is
 * finished.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Deserialize a HttpParameters from a CBOR document
 */
fun deserializeHttpParametersDocument(deserializer: CborDeserializer): aws.sdk.kotlin.services.eventbridge.model.HttpParameters = with(deserializer) {
    val builder = aws.sdk.kotlin.services.eventbridge.model.HttpParameters.Builder()

    deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the struct has no more fields, so the loop runs
        // until that point.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                HEADERPARAMETERS_DESCRIPTOR.index -> {
                    builder.headerParameters = deserializeMap(HEADERPARAMETERS_DESCRIPTOR) {
                        val col0 = mutableMapOf<String, kotlin.String>()
                        while (hasNextEntry()) {
                            val key0 = key()
                            // A null map value stops the whole read with DeserializationException
                            // instead of storing null. For example, the entry "X" -> null fails,
                            // while "X" -> "1" is stored. A repeated key keeps its last value,
                            // because col0 is an ordinary mutable map.
                            val value0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'HeaderParameters'.")
                            col0[key0] = value0
                        }
                        col0
                    }
                }
                PATHPARAMETERVALUES_DESCRIPTOR.index -> {
                    builder.pathParameterValues = deserializeList(PATHPARAMETERVALUES_DESCRIPTOR) {
                        val col0 = mutableListOf<kotlin.String>()
                        while (hasNextElement()) {
                            // List elements follow the same null rule as map values: a null
                            // element throws rather than being dropped, so the list's order and
                            // size match the input.
                            val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'PathParameterValues'.")
                            col0.add(el0)
                        }
                        col0
                    }
                }
                QUERYSTRINGPARAMETERS_DESCRIPTOR.index -> {
                    builder.queryStringParameters = deserializeMap(QUERYSTRINGPARAMETERS_DESCRIPTOR) {
                        val col0 = mutableMapOf<String, kotlin.String>()
                        while (hasNextEntry()) {
                            val key0 = key()
                            val value0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'QueryStringParameters'.")
                            col0[key0] = value0
                        }
                        col0
                    }
                }
                // Null means the struct is exhausted. Any other unmatched index has its value
                // consumed by skipValue, so the reader stays positioned on the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs on the builder before build, including when some or all of the fields
    // were never seen.
    builder.correctErrors().build()
}

private val HEADERPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("HeaderParameters"))

private val PATHPARAMETERVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("PathParameterValues"))

private val QUERYSTRINGPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("QueryStringParameters"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("HttpParameters"))
    field(HEADERPARAMETERS_DESCRIPTOR)
    field(PATHPARAMETERVALUES_DESCRIPTOR)
    field(QUERYSTRINGPARAMETERS_DESCRIPTOR)
}
