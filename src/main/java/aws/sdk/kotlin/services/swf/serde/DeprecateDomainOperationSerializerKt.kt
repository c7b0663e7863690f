/*
 * Encodes a DeprecateDomainRequest as a CBOR map holding its single name field. The descriptors
 * are built once when the file loads and are shared by every call. serializeStruct opens the
 * object described by OBJ_DESCRIPTOR, the lambda writes its fields, and toHttpBody wraps the
 * finished bytes.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.DeprecateDomainRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeprecateDomainRequest"))
    field(NAME_DESCRIPTOR)
}
internal fun serializeDeprecateDomainOperationBody(context: ExecutionContext, input: DeprecateDomainRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name is skipped, not written as a null value. A request with no name therefore
        // serializes as an empty map.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
