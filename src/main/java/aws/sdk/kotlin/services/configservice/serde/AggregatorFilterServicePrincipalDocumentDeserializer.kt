/*
 * Reads an AggregatorFilterServicePrincipal from CBOR. The descriptors below name the map keys,
 * and deserializeStruct walks the encoded object one field at a time. Each recognized field is
 * written into a builder, which is built once the object ends. Type becomes an
 * AggregatorFilterType and Value becomes a list of strings.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AggregatorFilterServicePrincipal
import aws.sdk.kotlin.services.configservice.model.AggregatorFilterType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Value"))

/**
 * Registering each descriptor with field() is what gives TYPE_DESCRIPTOR and VALUE_DESCRIPTOR the
 * indexes that findNextFieldIndex is matched against below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AggregatorFilterServicePrincipal"))
    field(TYPE_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

/**
 * Deserializes [AggregatorFilterServicePrincipal] in an object context.
 */
fun deserializeAggregatorFilterServicePrincipalDocument(deserializer: CborDeserializer): AggregatorFilterServicePrincipal {
    val builder = AggregatorFilterServicePrincipal.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has no more fields. Any key not described here is
            // skipped, so extra keys do not fail the read. A repeated key is assigned again, so
            // the last value wins.
            when (findNextFieldIndex()) {
                TYPE_DESCRIPTOR.index -> builder.type = AggregatorFilterType.fromValue(deserializeString())
                VALUE_DESCRIPTOR.index -> builder.value = deserializer.deserializeList(VALUE_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    // A null element aborts the whole read with DeserializationException instead
                    // of leaving a gap in the list. An empty encoded list yields an empty,
                    // non-null value.
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Value'.")
                        val el0 = deserializeString()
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
