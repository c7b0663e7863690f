/*
 * Encodes a PutEvaluationsRequest as one CBOR map with up to three keys, Evaluations, ResultToken
 * and TestMode, each declared by a descriptor registered on OBJ_DESCRIPTOR. The returned HttpBody
 * becomes the request body in PutEvaluationsOperationSerializer.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutEvaluationsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val EVALUATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Evaluations"))

private val RESULTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResultToken"))

private val TESTMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("TestMode"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutEvaluationsRequest"))
    field(EVALUATIONS_DESCRIPTOR)
    field(RESULTTOKEN_DESCRIPTOR)
    field(TESTMODE_DESCRIPTOR)
    
}
internal fun serializePutEvaluationsOperationBody(context: ExecutionContext, input: PutEvaluationsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out of the map entirely rather than written as null, while an
        // empty list still writes the Evaluations key with zero elements.
        input.evaluations?.let { items -> listField(EVALUATIONS_DESCRIPTOR) {
            for (evl1 in items){
                // Elements are written in list order, each encoded by serializeEvaluationDocument.
                serializeSdkSerializable(asSdkSerializable(evl1, ::serializeEvaluationDocument))
            }
        } }
        input.resultToken?.let { field(RESULTTOKEN_DESCRIPTOR, it) }
        input.testMode?.let { field(TESTMODE_DESCRIPTOR, it) }
        
    }
    // The body is taken only after serializeStruct has closed the map, so it holds the complete
    // encoding.
    return serializer.toHttpBody()
}
