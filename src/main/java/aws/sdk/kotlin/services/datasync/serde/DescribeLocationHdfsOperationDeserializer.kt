/*
 * Reads a DescribeLocationHdfs reply. A non-success status goes to throwDescribeLocationHdfsError,
 * which always throws. Otherwise the CBOR body, when present, is decoded key by key into a
 * DescribeLocationHdfsResponse.Builder, which is then corrected and built. The error path parses a
 * small rpcv2Cbor error envelope to get its code, while the body path matches map keys against the
 * descriptors declared here. Nested structures and name nodes are passed the same
 * CborDeserializer, and each is read by its own document function.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.sdk.kotlin.services.datasync.model.DescribeLocationHdfsResponse
import aws.sdk.kotlin.services.datasync.model.HdfsAuthenticationType
import aws.sdk.kotlin.services.datasync.model.HdfsNameNode
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class DescribeLocationHdfsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeLocationHdfsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeLocationHdfsResponse {
        // The status check must come first, because the error function never returns. Past this
        // point the response is known to be successful.
        if (!call.response.status.isSuccess()) throwDescribeLocationHdfsError(context, call, payload)
        val builder = DescribeLocationHdfsResponse.Builder()
        // A null payload skips body parsing entirely, so no field is set from the wire.
        if (payload != null) {
            deserializeDescribeLocationHdfsOperationBody(builder, payload)
        }
        // Runs after body parsing and before build, so it works on exactly the fields the payload
        // supplied.
        builder.correctErrors()
        return builder.build()
    }
}

private val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LocationArn"))
private val LOCATIONURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LocationUri"))
private val NAMENODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("NameNodes"))
private val BLOCKSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("BlockSize"))
private val REPLICATIONFACTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("ReplicationFactor"))
private val KMSKEYPROVIDERURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyProviderUri"))
private val QOPCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("QopConfiguration"))
private val AUTHENTICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AuthenticationType"))
private val SIMPLEUSER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SimpleUser"))
private val KERBEROSPRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KerberosPrincipal"))
private val AGENTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AgentArns"))
private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))
private val CMKSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CmkSecretConfig"))
private val CUSTOMSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CustomSecretConfig"))
private val MANAGEDSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ManagedSecretConfig"))
/**
 * Fields are registered in alphabetical order of their wire names, unlike the declarations above.
 * Only names listed here are recognised by findNextFieldIndex.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeLocationHdfsResponse"))
    field(AGENTARNS_DESCRIPTOR)
    field(AUTHENTICATIONTYPE_DESCRIPTOR)
    field(BLOCKSIZE_DESCRIPTOR)
    field(CMKSECRETCONFIG_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(CUSTOMSECRETCONFIG_DESCRIPTOR)
    field(KERBEROSPRINCIPAL_DESCRIPTOR)
    field(KMSKEYPROVIDERURI_DESCRIPTOR)
    field(LOCATIONARN_DESCRIPTOR)
    field(LOCATIONURI_DESCRIPTOR)
    field(MANAGEDSECRETCONFIG_DESCRIPTOR)
    field(NAMENODES_DESCRIPTOR)
    field(QOPCONFIGURATION_DESCRIPTOR)
    field(REPLICATIONFACTOR_DESCRIPTOR)
    field(SIMPLEUSER_DESCRIPTOR)
}

internal fun throwDescribeLocationHdfsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // Attaches the already-read payload to the response and copies the call around it, so the
    // code-specific deserializers get a call whose response carries the body.
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'rpcv2Cbor' error"
        throw DataSyncException(message, ex)
            .also { setAseErrorMetadata(it, callWithBody.response, null) }
    }
    val errorCode = errorDetails.code
    // Only InternalException and InvalidRequestException have dedicated deserializers. Any other
    // code produces a plain DataSyncException holding just the envelope's message.
    val exception = when(errorCode) {
    "InternalException" -> InternalExceptionDeserializer().deserialize(context, callWithBody, payload)
    "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, callWithBody, payload)
    else -> DataSyncException(errorDetails.message)
    }
    // Pairs the exception that was chosen with the response that carries the payload and with the
    // parsed code and message.
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}

internal fun deserializeDescribeLocationHdfsOperationBody(builder: DescribeLocationHdfsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass consumes one key and its value. Null ends the map and leaves the loop, while
        // unrecognised keys are skipped with skipValue rather than stopping the parse.
        loop@while(true) {
            when(findNextFieldIndex()) {
                AGENTARNS_DESCRIPTOR.index -> {
                    builder.agentArns = deserializer.deserializeList(AGENTARNS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while(hasNextElement()) {
                            // A null AgentArns element throws DeserializationException instead of
                            // being dropped, so one null fails the whole response. An empty array
                            // yields an empty list.
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'AgentArns'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                }
                // The wire value is a string, which HdfsAuthenticationType.fromValue maps to the
                // enum.
                AUTHENTICATIONTYPE_DESCRIPTOR.index -> builder.authenticationType = deserializeString().let { HdfsAuthenticationType.fromValue(it) }
                BLOCKSIZE_DESCRIPTOR.index -> builder.blockSize = deserializeInt()
                CMKSECRETCONFIG_DESCRIPTOR.index -> builder.cmkSecretConfig = deserializeCmkSecretConfigDocument(deserializer)
                // Read as seconds since the Unix epoch, so a value of 90 becomes an Instant 90
                // seconds after it.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CUSTOMSECRETCONFIG_DESCRIPTOR.index -> builder.customSecretConfig = deserializeCustomSecretConfigDocument(deserializer)
                KERBEROSPRINCIPAL_DESCRIPTOR.index -> builder.kerberosPrincipal = deserializeString()
                KMSKEYPROVIDERURI_DESCRIPTOR.index -> builder.kmsKeyProviderUri = deserializeString()
                LOCATIONARN_DESCRIPTOR.index -> builder.locationArn = deserializeString()
                LOCATIONURI_DESCRIPTOR.index -> builder.locationUri = deserializeString()
                MANAGEDSECRETCONFIG_DESCRIPTOR.index -> builder.managedSecretConfig = deserializeManagedSecretConfigDocument(deserializer)
                NAMENODES_DESCRIPTOR.index -> {
                    builder.nameNodes = deserializer.deserializeList(NAMENODES_DESCRIPTOR) {
                        val col0 = mutableListOf<HdfsNameNode>()
                        while(hasNextElement()) {
                            // Each name node is decoded by deserializeHdfsNameNodeDocument from
                            // the same deserializer. As with AgentArns, a null entry aborts the
                            // parse.
                            val el0 = if (nextHasValue()) {
                                deserializeHdfsNameNodeDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'NameNodes'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                }
                QOPCONFIGURATION_DESCRIPTOR.index -> builder.qopConfiguration = deserializeQopConfigurationDocument(deserializer)
                REPLICATIONFACTOR_DESCRIPTOR.index -> builder.replicationFactor = deserializeInt()
                SIMPLEUSER_DESCRIPTOR.index -> builder.simpleUser = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
