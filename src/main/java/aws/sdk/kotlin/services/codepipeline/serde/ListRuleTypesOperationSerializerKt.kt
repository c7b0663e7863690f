/*
 * Encodes a ListRuleTypesRequest as a CBOR structure holding up to two optional filter fields and
 * wraps the result as an HTTP body. The object descriptor registers both field descriptors, and
 * the function writes each one through them.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ListRuleTypesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val REGIONFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("regionFilter"))

/**
 * The field is declared with the Enum kind, but below it is written as the enum's raw value.
 */
private val RULEOWNERFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ruleOwnerFilter"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("ListRuleTypesRequest"))
    field(REGIONFILTER_DESCRIPTOR)
    field(RULEOWNERFILTER_DESCRIPTOR)
}

internal fun serializeListRuleTypesOperationBody(context: ExecutionContext, input: ListRuleTypesRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each filter is written only when it is set, so a request with neither filter produces an
        // empty struct.
        input.regionFilter?.let { field(REGIONFILTER_DESCRIPTOR, it) }
        input.ruleOwnerFilter?.let { field(RULEOWNERFILTER_DESCRIPTOR, it.value) }
    }
    return serializer.toHttpBody()
}
