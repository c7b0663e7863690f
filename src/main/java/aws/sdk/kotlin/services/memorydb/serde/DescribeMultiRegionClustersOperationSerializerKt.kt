/*
 * Encodes a DescribeMultiRegionClustersRequest as a CBOR map and returns it as an HTTP body. Each
 * of the four optional request fields has a descriptor that carries its CBOR key and kind. These
 * descriptors are registered in OBJ_DESCRIPTOR and then used by serializeStruct to write each
 * field that is present.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeMultiRegionClustersRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * A descriptor for field [MaxResults.member] for type [DescribeMultiRegionClustersRequest].
 */
private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))

/**
 * A descriptor for field [MultiRegionClusterName.member] for type [DescribeMultiRegionClustersRequest].
 */
private val MULTIREGIONCLUSTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("MultiRegionClusterName"))

/**
 * A descriptor for field [NextToken.member] for type [DescribeMultiRegionClustersRequest].
 */
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

/**
 * A descriptor for field [ShowClusterDetails.member] for type [DescribeMultiRegionClustersRequest].
 */
private val SHOWCLUSTERDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("ShowClusterDetails"))

/**
 * A descriptor for [DescribeMultiRegionClustersRequest].
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeMultiRegionClustersRequest"))
    // Each descriptor written in the serializeStruct block must also be registered here. The
    // serializer uses these descriptors to turn each field into its map key.
    field(MAXRESULTS_DESCRIPTOR)
    field(MULTIREGIONCLUSTERNAME_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(SHOWCLUSTERDETAILS_DESCRIPTOR)
}

internal fun serializeDescribeMultiRegionClustersOperationBody(context: ExecutionContext, input: DescribeMultiRegionClustersRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields that are null are left out of the map entirely and are not written as CBOR null.
        // For example, a request with only nextToken set encodes to a map with a single entry.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.multiRegionClusterName?.let { field(MULTIREGIONCLUSTERNAME_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.showClusterDetails?.let { field(SHOWCLUSTERDETAILS_DESCRIPTOR, it) }
    }
    // The body is built only after serializeStruct returns, so the map is closed before it is
    // turned into an HTTP body.
    return serializer.toHttpBody()
}
