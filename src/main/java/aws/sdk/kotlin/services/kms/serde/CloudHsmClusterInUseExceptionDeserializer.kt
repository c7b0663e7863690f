/*
 * Builds a CloudHsmClusterInUseException from a CBOR error payload: the body, when there is one, fills the builder's message.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.CloudHsmClusterInUseException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * deserialize reads only the payload to produce the exception.
 */
internal class CloudHsmClusterInUseExceptionDeserializer : HttpDeserializer.NonStreaming<CloudHsmClusterInUseException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CloudHsmClusterInUseException {
        val builder = CloudHsmClusterInUseException.Builder()
        // With a null payload nothing is parsed, so the builder goes to build with its message
        // untouched.
        payload?.let { deserializeCloudHsmClusterInUseExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Matches only the lower-case key message. A key spelled Message falls to skipValue and is
 * ignored.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CloudHsmClusterInUseException"))
    field(MESSAGE_DESCRIPTOR)
}

/**
 * Fills a builder passed in instead of returning one, so the caller decides when correctErrors and
 * build run. The whole payload is read as a single CBOR map.
 */
internal fun deserializeCloudHsmClusterInUseExceptionError(builder: CloudHsmClusterInUseException.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If message occurs more than once, the last value read is kept.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
