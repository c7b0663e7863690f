/*
 * Reads an AccountSuspendedException from a CBOR error body. deserialize creates a builder, parses
 * the payload into it when one exists, then calls correctErrors and build in that order. The
 * private reader below matches each map key against the one registered descriptor, message, and
 * passes over every other key.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.AccountSuspendedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class AccountSuspendedExceptionDeserializer : HttpDeserializer.NonStreaming<AccountSuspendedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AccountSuspendedException {
        val builder = AccountSuspendedException.Builder()
        // A null payload skips parsing entirely, so no message is read.
        if (payload != null) {
            deserializeAccountSuspendedExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AccountSuspendedException"))
    field(MESSAGE_DESCRIPTOR)
}

private fun deserializeAccountSuspendedExceptionError(builder: AccountSuspendedException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the map, which leaves the loop; for
            // example, {message: "x", extra: 1} sets message to "x" and skips extra.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
