/*
 * Encodes a DescribeDomainRequest as a CBOR map holding its name, as DeprecateDomain does.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.DescribeDomainRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Encodes a DescribeDomainRequest body as a CBOR map with the single key name, using a fresh
 * CborSerializer that the function owns. The function writes the map and turns the encoded bytes
 * into the HTTP body.
 */
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeDomainRequest"))
    field(NAME_DESCRIPTOR)
}

internal fun serializeDescribeDomainOperationBody(context: ExecutionContext, input: DescribeDomainRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When name is null no key is written, so the body is an empty CBOR map.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    // Called after serializeStruct has closed the map, so the body holds the complete encoding.
    return serializer.toHttpBody()
}
