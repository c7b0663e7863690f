/*
 * Reads a CBOR map into an ActionState. String fields come straight from the stream, while the two
 * struct fields are handed to other document deserializers working on the same deserializer.
 * Unknown keys are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionState
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ACTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("actionName"))
private val CURRENTREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("currentRevision"))
private val ENTITYURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("entityUrl"))
private val LATESTEXECUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("latestExecution"))
private val REVISIONURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("revisionUrl"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ActionState"))
    field(ACTIONNAME_DESCRIPTOR)
    field(CURRENTREVISION_DESCRIPTOR)
    field(ENTITYURL_DESCRIPTOR)
    field(LATESTEXECUTION_DESCRIPTOR)
    field(REVISIONURL_DESCRIPTOR)
}

internal fun deserializeActionStateDocument(deserializer: CborDeserializer): ActionState {
    val builder = ActionState.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACTIONNAME_DESCRIPTOR.index -> builder.actionName = deserializeString()
                // Passes the shared deserializer along, so the nested reader consumes the whole
                // inner struct and this loop resumes at the next key.
                CURRENTREVISION_DESCRIPTOR.index -> builder.currentRevision = deserializeActionRevisionDocument(deserializer)
                ENTITYURL_DESCRIPTOR.index -> builder.entityUrl = deserializeString()
                // latestExecution uses the same delegation. A key sent twice leaves the later
                // value in the builder.
                LATESTEXECUTION_DESCRIPTOR.index -> builder.latestExecution = deserializeActionExecutionDocument(deserializer)
                REVISIONURL_DESCRIPTOR.index -> builder.revisionUrl = deserializeString()
                // Null means no keys remain; unrecognised keys fall to skipValue and are
                // discarded.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs before build, in the same order as every other deserializer here.
    builder.correctErrors()
    return builder.build()
}
