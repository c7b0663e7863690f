/*
 * Encodes a DescribeBackupsRequest as a CBOR map for the request body. The descriptors give each
 * field its key and kind, and OBJ_DESCRIPTOR groups the five top-level ones. The struct block
 * writes only the fields that are non-null, and the finished bytes are returned as an HttpBody.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.DescribeBackupsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val FILTERS_DESCRIPTOR: SdkFieldDescriptor = run { aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Map, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("Filters")) }
/**
 * This descriptor is not registered in OBJ_DESCRIPTOR, because it only describes the list value
 * written under each Filters map key.
 */
private val FILTERS_C0_DESCRIPTOR: SdkFieldDescriptor = run { aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.List, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("Filters_C0")) }
private val MAXRESULTS_DESCRIPTOR: SdkFieldDescriptor = run { aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Integer, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("MaxResults")) }
private val NEXTTOKEN_DESCRIPTOR: SdkFieldDescriptor = run { aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("NextToken")) }
private val SHARED_DESCRIPTOR: SdkFieldDescriptor = run { aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Boolean, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("Shared")) }
private val SORTASCENDING_DESCRIPTOR: SdkFieldDescriptor = run { aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Boolean, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("SortAscending")) }
private val OBJ_DESCRIPTOR = run { aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build { trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("DescribeBackupsRequest")) 
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SHARED_DESCRIPTOR)
        field(SORTASCENDING_DESCRIPTOR)
        }
    }

internal fun serializeDescribeBackupsOperationBody(context: ExecutionContext, input: DescribeBackupsRequest): HttpBody {
    val serializer = CborSerializer()

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each filter key becomes a map entry whose value is a list of strings. For example,
        // {"states": ["READY"]} writes key "states" with a one-element list, and an empty map
        // still writes an empty Filters field.
        run { input.filters?.let {
                    mapField(FILTERS_DESCRIPTOR) {
                        it.forEach { (key, col1) ->
                            listEntry(key, FILTERS_C0_DESCRIPTOR) {
                                col1.forEach {
                                    serializeString(it)
                                }
                            }
                        }
                    }
                } }
        // A null property writes no key at all, so the service sees an absent field rather than a
        // CBOR null.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.shared?.let { field(SHARED_DESCRIPTOR, it) }
        input.sortAscending?.let { field(SORTASCENDING_DESCRIPTOR, it) }
        
    }

    return serializer.toHttpBody()
}
