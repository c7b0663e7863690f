/*
 * Encodes a DescribeClustersRequest as CBOR. Optional filters are written as a map of string
 * lists, followed by an optional maximum result count and paging token, and each is written only
 * when set.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.DescribeClustersRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("Filters"))
/**
 * This is the element descriptor for each filter's list of values. It is not a struct field, so
 * OBJ_DESCRIPTOR does not register it.
 */
private val FILTERS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Filters_C0"))
private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeClustersRequest"))
    field(FILTERS_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun serializeDescribeClustersOperationBody(context: ExecutionContext, input: DescribeClustersRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Example: filters {"k": ["a", "b"]} becomes a Filters map whose key "k" holds the
        // two-string list. An empty, non-null map still writes Filters, with no entries.
        input.filters?.let { filters ->
            mapField(FILTERS_DESCRIPTOR) {
                filters.forEach { (key, values) ->
                    listEntry(key, FILTERS_C0_DESCRIPTOR) {
                        values.forEach { serializeString(it) }
                    }
                }
            }
        }
        // Null values are omitted instead of being written as CBOR null.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
