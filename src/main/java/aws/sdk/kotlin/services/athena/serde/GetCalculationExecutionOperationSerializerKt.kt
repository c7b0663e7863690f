/*
 * Encodes a GetCalculationExecutionRequest into a CBOR map that holds at most its
 * CalculationExecutionId. The object descriptor names the struct, and the field descriptor fixes
 * the member's key.
 */
@file:JvmName("GetCalculationExecutionOperationSerializerKt")

package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.GetCalculationExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val CALCULATIONEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CalculationExecutionId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("GetCalculationExecutionRequest"))
        field(CALCULATIONEXECUTIONID_DESCRIPTOR)
    }

internal fun serializeGetCalculationExecutionOperationBody(context: ExecutionContext, input: GetCalculationExecutionRequest): HttpBody {
            val serializer = CborSerializer()
            // beginStruct opens the map, and endStruct closes it before toHttpBody turns the bytes
            // into the body. With a null calculationExecutionId the result is an empty map.
            val rootFieldSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
            input.calculationExecutionId?.let { rootFieldSerializer.field(CALCULATIONEXECUTIONID_DESCRIPTOR, it)}
            rootFieldSerializer.endStruct()
            return serializer.toHttpBody()
        }
