/*
 * Encodes a ListInstancesRequest as a CBOR map, taking key names and value kinds from the
 * descriptors declared here. The returned HttpBody becomes the request body in
 * ListInstancesOperationSerializer.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.ListInstancesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The CborSerialName strings become the literal map keys that are sent, and MaxResults is written
 * with the Integer kind.
 */
private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val SERVICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServiceId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListInstancesRequest"))
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(SERVICEID_DESCRIPTOR)
}

internal fun serializeListInstancesOperationBody(context: ExecutionContext, input: ListInstancesRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // only fields that are set are written
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.serviceId?.let { field(SERVICEID_DESCRIPTOR, it) }
    }
    // The body is produced after serializeStruct has closed the map. For example, a request with
    // only serviceId set yields a one-entry map keyed "ServiceId".
    return serializer.toHttpBody()
}
