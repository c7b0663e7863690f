/*
 * Handles both outcomes of ListInstances: error responses become thrown exceptions, and success
 * bodies fill a ListInstancesResponse builder. For errors, the rpcv2Cbor error decoder extracts a
 * code and a message. The code picks a specific exception deserializer, or falls back to
 * ServiceDiscoveryException, and error metadata is attached before the throw. For success, each
 * element of Instances is decoded through deserializeInstanceSummaryDocument.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.InstanceSummary
import aws.sdk.kotlin.services.servicediscovery.model.ListInstancesResponse
import aws.sdk.kotlin.services.servicediscovery.model.ServiceDiscoveryException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val INSTANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Instances"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val RESOURCEOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceOwner"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListInstancesResponse"))
    field(INSTANCES_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(RESOURCEOWNER_DESCRIPTOR)
}

internal fun throwListInstancesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // call is rebound to a copy whose response carries the payload. That copy, not the original,
    // is what the exception deserializers and setAseErrorMetadata receive.
    val call = call.copy(response = call.response.withPayload(payload))
    // If the payload cannot be parsed as an rpcv2Cbor error, the parse failure becomes the cause
    // of a ServiceDiscoveryException. That exception gets metadata with null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (err: Exception) {
        throw ServiceDiscoveryException("Failed to parse response as 'rpcv2Cbor' error", err)
            .apply { setAseErrorMetadata(this, call.response, null) }
    }
    // The code selects the exception. "InvalidInput" and "ServiceNotFound" each have their own
    // deserializer, which decodes the same payload. Any other code, such as an unrecognized one,
    // becomes a plain ServiceDiscoveryException carrying the decoded message. Metadata is applied
    // in every branch.
    throw when (errorDetails.code) {
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, call, payload)
        "ServiceNotFound" -> ServiceNotFoundDeserializer().deserialize(context, call, payload)
        else -> ServiceDiscoveryException(errorDetails.message)
    }.apply { setAseErrorMetadata(this, call.response, errorDetails) }
}

/**
 * Fills the builder from a success body; any field that is absent from the payload is left unset
 * on the builder.
 */
internal fun deserializeListInstancesOperationBody(builder: ListInstancesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Instances is collected in arrival order. A null element aborts decoding with
                // DeserializationException instead of being skipped. Element decoding uses the
                // outer deserializer, so it advances through the same payload.
                INSTANCES_DESCRIPTOR.index -> builder.instances = deserializer.deserializeList(INSTANCES_DESCRIPTOR) {
                    val col0 = mutableListOf<InstanceSummary>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializer.deserializeInstanceSummaryDocument()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'Instances'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                RESOURCEOWNER_DESCRIPTOR.index -> builder.resourceOwner = deserializeString()
                // A null index ends the map; unrecognized keys such as future fields are consumed
                // by skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
