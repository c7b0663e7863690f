/*
 * Encodes a DescribeMultiRegionParametersRequest as one CBOR map, using the serial names in the
 * descriptors below as keys, and wraps the bytes as an HTTP body.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeMultiRegionParametersRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))

private val MULTIREGIONPARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("MultiRegionParameterGroupName"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Source"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { trait(CborSerialName("DescribeMultiRegionParametersRequest")); field(MAXRESULTS_DESCRIPTOR); field(MULTIREGIONPARAMETERGROUPNAME_DESCRIPTOR); field(NEXTTOKEN_DESCRIPTOR); field(SOURCE_DESCRIPTOR) }

/**
 * The struct is written inside apply, and toHttpBody runs only after serializeStruct has closed
 * the map.
 */
internal fun serializeDescribeMultiRegionParametersOperationBody(context: ExecutionContext, input: DescribeMultiRegionParametersRequest): HttpBody = CborSerializer().apply {
    serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when it is non-null, so unset properties are left out of
        // the map rather than sent as null. For example, a request with only maxResults = 20 and
        // source = "user" yields a two-entry map with the keys MaxResults and Source.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.multiRegionParameterGroupName?.let { field(MULTIREGIONPARAMETERGROUPNAME_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.source?.let { field(SOURCE_DESCRIPTOR, it) }
    }
}.toHttpBody()
