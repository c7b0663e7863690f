/*
 * Reads one ActionTypeExecutor structure from CBOR, using the same key-driven loop as the other
 * document readers. Scalar fields are read directly: jobTimeout as an Int and
 * policyStatementsTemplate as a String. The executor type arrives as a string and is converted to
 * ExecutorType, while configuration is handed to its own nested reader. Unknown keys are skipped,
 * and the builder is passed through correctErrors before build.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionTypeExecutor
import aws.sdk.kotlin.services.codepipeline.model.ExecutorType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("configuration"))

/**
 * Declared as Integer, which matches the deserializeInt call in the jobTimeout branch.
 */
private val JOBTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("jobTimeout"))

private val POLICYSTATEMENTSTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("policyStatementsTemplate"))

/**
 * Declared as Enum, but the value on the wire is read as a plain string and only converted
 * afterward.
 */
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("ActionTypeExecutor"))
    field(CONFIGURATION_DESCRIPTOR)
    field(JOBTIMEOUT_DESCRIPTOR)
    field(POLICYSTATEMENTSTEMPLATE_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun deserializeActionTypeExecutorDocument(deserializer: CborDeserializer): ActionTypeExecutor {
    val builder = ActionTypeExecutor.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONFIGURATION_DESCRIPTOR.index -> builder.configuration = deserializeExecutorConfigurationDocument(deserializer)
                JOBTIMEOUT_DESCRIPTOR.index -> builder.jobTimeout = deserializeInt()
                POLICYSTATEMENTSTEMPLATE_DESCRIPTOR.index -> builder.policyStatementsTemplate = deserializeString()
                // The raw string, for example the value that the serializer wrote from
                // input.type.value, is mapped back to an ExecutorType through fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = ExecutorType.fromValue(deserializeString())
                // The end of the struct stops the loop. Any key not registered in OBJ_DESCRIPTOR
                // is consumed by skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors()
        .build()
}
