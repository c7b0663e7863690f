/*
 * Encodes a GetCalculationExecutionCodeRequest as a CBOR map for the request body. The field
 * descriptor fixes the wire key of its single member, and the object descriptor names the struct
 * that holds it.
 */
@file:JvmName("GetCalculationExecutionCodeOperationSerializerKt")

package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.GetCalculationExecutionCodeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val CALCULATIONEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CalculationExecutionId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("GetCalculationExecutionCodeRequest"))
        field(CALCULATIONEXECUTIONID_DESCRIPTOR)
    }

internal fun serializeGetCalculationExecutionCodeOperationBody(context: ExecutionContext, input: GetCalculationExecutionCodeRequest): HttpBody {
            val serializer = CborSerializer()
            val rootFieldSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
            // A null calculationExecutionId writes no key at all. Because beginStruct and
            // endStruct still run, such a request becomes an empty CBOR map rather than no body.
            input.calculationExecutionId?.let { rootFieldSerializer.field(CALCULATIONEXECUTIONID_DESCRIPTOR, it)}
            rootFieldSerializer.endStruct()
            return serializer.toHttpBody()
        }
