/*
 * Encodes a PutExternalEvaluationRequest as a CBOR request body. The two field descriptors are
 * registered in the object descriptor, and the function writes one struct holding whichever fields
 * are set. It then wraps the serializer's bytes as an HttpBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutExternalEvaluationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigRuleName"))

/**
 * This field has the Struct kind, so its value is written by the nested
 * serializeExternalEvaluationDocument function rather than as a single scalar.
 */
private val EXTERNALEVALUATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ExternalEvaluation"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(CborSerialName("PutExternalEvaluationRequest"))
            field(CONFIGRULENAME_DESCRIPTOR)
            field(EXTERNALEVALUATION_DESCRIPTOR)
        }

internal fun serializePutExternalEvaluationOperationBody(context: ExecutionContext, input: PutExternalEvaluationRequest): HttpBody {
        val serializer = CborSerializer()
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
               // Null fields are left out of the struct entirely rather than written as CBOR null,
               // so a request with both fields unset yields an empty struct.
               input.configRuleName?.let { field(CONFIGRULENAME_DESCRIPTOR, it) }
               input.externalEvaluation?.let { field(EXTERNALEVALUATION_DESCRIPTOR, it, Serializer::serializeExternalEvaluationDocument) }
        }
        return serializer.toHttpBody()
}
