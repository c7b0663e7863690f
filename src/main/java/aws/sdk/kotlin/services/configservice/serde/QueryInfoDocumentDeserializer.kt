/*
 * Decodes a CBOR-encoded QueryInfo map into a QueryInfo through its builder. OBJ_DESCRIPTOR
 * registers the one SelectFields list field so that findNextFieldIndex can match that key. The
 * loop then dispatches on each returned index until none remain, and hands every list element to
 * deserializeFieldInfoDocument on the same deserializer.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.FieldInfo
import aws.sdk.kotlin.services.configservice.model.QueryInfo
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

// Field descriptors are declared first so they are initialized before OBJ_DESCRIPTOR uses them.
private val SELECTFIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SelectFields"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("QueryInfo"))
    field(SELECTFIELDS_DESCRIPTOR)
}

internal fun deserializeQueryInfoDocument(deserializer: CborDeserializer): QueryInfo {
    val builder = QueryInfo.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is gathered in a local lambda that is invoked at once and then assigned
                // whole, so if SelectFields appears twice the later list replaces the earlier one.
                SELECTFIELDS_DESCRIPTOR.index -> builder.selectFields = deserializeList@{
                    val col0 = mutableListOf<FieldInfo>()
                    deserializer.deserializeList(SELECTFIELDS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element throws instead of being dropped, so a list such as
                            // [a, null] fails the whole response.
                            val el0 = if (nextHasValue()) deserializer.deserializeFieldInfoDocument() else throw DeserializationException("Invalid server response, missing required field from 'SelectFields'.")
                            col0.add(el0)
                        }
                    }
                    col0
                }()
                // A null index marks the end of the map, while keys with no registered descriptor
                // go to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
