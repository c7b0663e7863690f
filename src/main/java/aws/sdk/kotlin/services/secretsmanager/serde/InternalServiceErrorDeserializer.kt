/*
 * Turns an InternalServiceError reply body into the matching exception. It reads the Message key
 * from a CBOR struct into a builder, then builds the result. A missing payload still yields an
 * exception, with only the fields that correctErrors fills in.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.InternalServiceError
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val MESSAGE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("InternalServiceError"))
    field(MESSAGE_DESCRIPTOR)
}

/**
 * This class is called by throwGetSecretValueError when the error code is "InternalServiceError".
 */
class InternalServiceErrorDeserializer : HttpDeserializer.NonStreaming<InternalServiceError> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServiceError {
        val response = call.response
        val builder = InternalServiceError.Builder()
        
        // Handle error payload
        payload?.let { deserializeInternalServiceErrorError(builder, it) }
        
        // correctErrors runs before build so the builder is in a buildable state even when the
        // body was empty or incomplete.
        builder.correctErrors()
        return builder.build()
    }
}

@OptIn(aws.smithy.kotlin.runtime.InternalApi::class, kotlin.ExperimentalStdlibApi::class, kotlin.time.ExperimentalTime::class)
internal fun deserializeInternalServiceErrorError(builder: InternalServiceError.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    // Message is the only key read; any other key in the body is skipped, and a null index ends
    // the loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
