/*
 * Encodes a StartConfigurationRecorder request as a CBOR struct with at most one string field, the
 * recorder name, and returns it as an HTTP body.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.StartConfigurationRecorderRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The descriptor's serial name is the key written into the CBOR struct.
 */
private val CONFIGURATIONRECORDERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigurationRecorderName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StartConfigurationRecorderRequest"))
    field(CONFIGURATIONRECORDERNAME_DESCRIPTOR)
}

internal fun serializeStartConfigurationRecorderOperationBody(context: ExecutionContext, input: StartConfigurationRecorderRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name writes the struct with no fields. A name such as "default" becomes a single
        // ConfigurationRecorderName string entry.
        input.configurationRecorderName?.let { field(CONFIGURATIONRECORDERNAME_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
