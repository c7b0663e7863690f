/*
 * Encodes a ResetParameterGroupRequest as a CBOR map for the request body. The three field
 * descriptors supply the map keys. serializeResetParameterGroupOperationBody writes only
 * properties that are non-null, so an unset property produces no key rather than a null value.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ResetParameterGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ALLPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("AllParameters"))

private val PARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ParameterGroupName"))

private val PARAMETERNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ParameterNames"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ResetParameterGroupRequest"))
    field(ALLPARAMETERS_DESCRIPTOR)
    field(PARAMETERGROUPNAME_DESCRIPTOR)
    field(PARAMETERNAMES_DESCRIPTOR)
}

@Suppress("UNUSED_VARIABLE")
internal fun serializeResetParameterGroupOperationBody(context: ExecutionContext, input: ResetParameterGroupRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // For example, a request with only parameterGroupName set yields a one-entry map holding
        // ParameterGroupName and omits AllParameters and ParameterNames entirely.
        if (input.allParameters != null) field(ALLPARAMETERS_DESCRIPTOR, input.allParameters!!)
        if (input.parameterGroupName != null) field(PARAMETERGROUPNAME_DESCRIPTOR, input.parameterGroupName!!)
        // Names are written as a CBOR array of strings in list order; an empty but non-null list
        // still writes the key with an empty array.
        if (input.parameterNames != null) listField(PARAMETERNAMES_DESCRIPTOR) {
            for (typedList in input.parameterNames!!) {
                serializeString(typedList)
            }
        }
    }
    return serializer.toHttpBody()
}
