/*
 * Encodes an UpdateParameterGroupRequest as a CBOR map with at most two entries and returns it as
 * an HTTP body. The descriptors name each CBOR key, and serializeStruct writes only the fields
 * that are present.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.UpdateParameterGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The group name is written as a CBOR string under the key "ParameterGroupName".
 */
private val PARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ParameterGroupName"))

private val PARAMETERNAMEVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ParameterNameValues"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateParameterGroupRequest"))
    field(PARAMETERGROUPNAME_DESCRIPTOR)
    field(PARAMETERNAMEVALUES_DESCRIPTOR)
}

internal fun serializeUpdateParameterGroupOperationBody(context: ExecutionContext, input: UpdateParameterGroupRequest): HttpBody {
    val serializer = CborSerializer()

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is left out of the map entirely rather than written as a null value.
        input.parameterGroupName?.also { field(PARAMETERGROUPNAME_DESCRIPTOR, it) }

        // A null list is omitted. An empty list still produces a ParameterNameValues entry holding
        // an empty array.
        input.parameterNameValues?.also {
            listField(PARAMETERNAMEVALUES_DESCRIPTOR) {
                for (el0 in it) {
                    // Each element is written as a nested struct through
                    // serializeParameterNameValueDocument, in list order.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeParameterNameValueDocument))
                }
            }
        }
    }

    // The body is produced only after serializeStruct has closed the map.
    return serializer.toHttpBody()
}
