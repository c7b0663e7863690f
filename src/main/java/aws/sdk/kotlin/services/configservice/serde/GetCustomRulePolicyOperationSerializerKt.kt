/*
 * Encodes a GetCustomRulePolicyRequest as a CBOR map for the request body. Only configRuleName is
 * written, under the key ConfigRuleName from its descriptor. The object descriptor lists that
 * field and names the struct, and the encoded bytes become the HTTP body.
 */
@file:JvmName("GetCustomRulePolicyOperationSerializerKt")

package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetCustomRulePolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

internal fun serializeGetCustomRulePolicyOperationBody(context: ExecutionContext, input: GetCustomRulePolicyRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // When configRuleName is null, no entry is written, so the body is a struct with no fields
        // rather than one holding a null value.
        input.configRuleName?.let { field(CONFIGRULENAME_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toHttpBody()
}

private val CONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigRuleName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetCustomRulePolicyRequest"))
    field(CONFIGRULENAME_DESCRIPTOR)
}
