/*
 * Encodes a PutPermissionRequest as a CBOR map for the request body. The descriptors name each key
 * and its kind, and OBJ_DESCRIPTOR groups them. serializePutPermissionOperationBody then walks the
 * request, writing only the fields that are set.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.PutPermissionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Action"))

/**
 * Condition is a nested structure, so it is written through serializeConditionDocument rather than
 * as a plain value.
 */
private val CONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Condition"))

private val EVENTBUSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventBusName"))

private val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Policy"))

private val PRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Principal"))

private val STATEMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StatementId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutPermissionRequest"))
    field(ACTION_DESCRIPTOR)
    field(CONDITION_DESCRIPTOR)
    field(EVENTBUSNAME_DESCRIPTOR)
    field(POLICY_DESCRIPTOR)
    field(PRINCIPAL_DESCRIPTOR)
    field(STATEMENTID_DESCRIPTOR)
}

internal fun serializePutPermissionOperationBody(context: ExecutionContext, input: PutPermissionRequest): HttpBody =
    CborSerializer().apply {
        val struct = beginStruct(OBJ_DESCRIPTOR)
        // Null fields are skipped entirely rather than written as nulls, so a request with every
        // field null encodes as an empty map.
        input.action?.let { struct.field(ACTION_DESCRIPTOR, it) }
        input.condition?.let { struct.field(CONDITION_DESCRIPTOR, it, ::serializeConditionDocument) }
        input.eventBusName?.let { struct.field(EVENTBUSNAME_DESCRIPTOR, it) }
        input.policy?.let { struct.field(POLICY_DESCRIPTOR, it) }
        input.principal?.let { struct.field(PRINCIPAL_DESCRIPTOR, it) }
        input.statementId?.let { struct.field(STATEMENTID_DESCRIPTOR, it) }
        // endStruct must run before toHttpBody so the map is closed before the bytes are taken.
        struct.endStruct()
    }.toHttpBody()
