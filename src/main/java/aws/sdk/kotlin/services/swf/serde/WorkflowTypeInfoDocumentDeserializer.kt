/*
 * Reads one CBOR-encoded WorkflowTypeInfo structure into a model object. The field descriptors are
 * registered on the object descriptor, and the loop matches each incoming CBOR key's index against
 * them, so keys may arrive in any order. Values fill a builder that is finalized once the
 * structure ends. The nested workflowType is read by a separate function using the same
 * CborDeserializer.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RegistrationStatus
import aws.sdk.kotlin.services.swf.model.WorkflowTypeInfo
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("creationDate"))
private val DEPRECATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("deprecationDate"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("description"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("status"))
private val WORKFLOWTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("workflowType"))

/**
 * Only fields registered here can be matched by the when branches below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("WorkflowTypeInfo") as FieldTrait)
    field(CREATIONDATE_DESCRIPTOR)
    field(DEPRECATIONDATE_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(WORKFLOWTYPE_DESCRIPTOR)
}

fun deserializeWorkflowTypeInfoDocument(deserializer: CborDeserializer): WorkflowTypeInfo {
    val builder = WorkflowTypeInfo.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads one key; findNextFieldIndex returns null once the structure ends, which
        // breaks the labeled loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both dates are decoded as epoch seconds.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DEPRECATIONDATE_DESCRIPTOR.index -> builder.deprecationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The raw string is mapped to the RegistrationStatus enum.
                STATUS_DESCRIPTOR.index -> builder.status = RegistrationStatus.fromValue(deserializeString())
                WORKFLOWTYPE_DESCRIPTOR.index -> builder.workflowType = deserializeWorkflowTypeDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Called after the loop, so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}
