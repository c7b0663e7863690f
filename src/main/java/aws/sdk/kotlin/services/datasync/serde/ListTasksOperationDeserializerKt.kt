/*
 * Turns a ListTasks rpcv2Cbor response into either a thrown DataSync exception or a filled
 * ListTasksResponse.Builder. On the error path, the payload is first parsed for an error code, the
 * code picks a specific exception deserializer, and error metadata is attached before the throw.
 * On the success path, the CBOR struct is walked field by field against the descriptors below, and
 * fields it does not recognise are skipped.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.sdk.kotlin.services.datasync.model.ListTasksResponse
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

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val TASKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tasks"))

/**
 * findNextFieldIndex in the body deserializer reports a field by matching it against the indexes
 * of the descriptors registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListTasksResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(TASKS_DESCRIPTOR)
}

/**
 * Returns Nothing: every path through this function ends in a throw.
 */
internal fun throwListTasksError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // The copied call carries the payload, so the specific exception deserializers can read the
    // body again.
    val updatedCall = call.copy(response = response)
    // If the payload cannot be read as an rpcv2Cbor error, a generic DataSyncException is thrown
    // with the response metadata but no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = DataSyncException("Failed to parse response as 'rpcv2Cbor' error", ex)
        err.setAseErrorMetadata(updatedCall.response, null)
        throw err
    }

    // Codes other than the two listed fall back to a base DataSyncException that carries only the
    // server's message.
    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, updatedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, updatedCall, payload)
        else -> DataSyncException(errorDetails.message)
    } as DataSyncException
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}

/**
 * Fills the builder in place; any field absent from the payload leaves that builder property
 * unchanged.
 */
internal fun deserializeListTasksOperationBody(builder: ListTasksResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A Tasks field replaces the whole list, so if the field appeared twice, only the
                // last occurrence would be kept.
                TASKS_DESCRIPTOR.index -> builder.tasks = buildList {
                    deserializer.deserializeList(TASKS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element inside Tasks is rejected with a
                            // DeserializationException rather than added to the list.
                            val el0 = if (nextHasValue()) deserializer.deserializeTaskListEntryDocument() else throw DeserializationException("Invalid server response, missing required field from 'Tasks'.")
                            add(el0)
                        }
                    }
                }
                // A null index means the struct has no more fields, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
